/*
 * Holds the free-text message field and keeps its latest text. On each change it tells
 * BookServiceListener whether the text is non-empty. getFullText builds the message to send,
 * optionally adding a pre-meeting suffix.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener
import kotlinx.android.synthetic.main.viewholder_message_field.view.*

class MessageFieldViewHolder(
    val parent: ViewGroup,
    val listener: BookServiceListener
) : BookServiceViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.viewholder_message_field, parent, false)
) {
    // Null until the user first edits the field.
    private var text: String? = null
    // Set in onBind, so getFullText(true) needs onBind to have run first.
    private lateinit var preMeetingSuffix: String

    override fun onBind() {
        itemView.apply {
            preMeetingSuffix = context.getString(R.string.message_field_pre_meeting_suffix)

            message_field_edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    text = s.toString()
                    listener.onMessageChanged(text?.isNotEmpty())
                }
            })
        }
    }

    fun getFullText(isPreHostingEnable: Boolean?): String? {
        // Before any edit this gives only a newline and the suffix; with false the raw text is
        // returned, which may be null.
        return if(isPreHostingEnable == true) "${text.orEmpty()}\n$preMeetingSuffix"
        else text
    }
}
