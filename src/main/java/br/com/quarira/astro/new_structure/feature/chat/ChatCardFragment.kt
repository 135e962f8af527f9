package br.com.quarira.astro.new_structure.feature.chat

import android.content.Context
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.mvp.view.message.ChatCardListener

/**
 * Base Fragment for the cards shown in the chat. The hosting context must implement [ChatCardListener].
 */
abstract class ChatCardFragment : BaseFragment() {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ChatCardListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChatCardListener) {
            listener = context
        } else {
            // Fails at attach time, so a host without ChatCardListener crashes here rather than on
            // the first card action.
            throw ClassCastException("ChatCardListener not found in this context")
        }
    }

    protected val chatCardListener: ChatCardListener
        get() = listener

}
