/*
 * Binds a state-change message: the body text gets a background chosen by StateHelper from the
 * message's target state, and tapping the text reports the message to the listener. It skips the
 * base holder's time, read marker and avatar binding.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;
import br.com.quarira.astro.mvp.view.helper.StateHelper;

public class ChatStateTransitionViewHolder extends ChatMessageViewHolder {

    public ChatStateTransitionViewHolder(ViewGroup viewGroup, InHouseChatAdapterListener listener) {
        super(viewGroup, R.layout.item_chat_message_state_transition, listener);
    }

    @Override
    public void onBind(ChatMessage chatMessage) {
        messageTextView.setText(chatMessage.body);
        int backgroundResourceId = StateHelper.getBackgroundResourceId(chatMessage.stateTo);
        messageTextView.setBackgroundResource(backgroundResourceId);
        messageTextView.setOnClickListener(buildMessageListener(chatMessage));
    }

    private View.OnClickListener buildMessageListener(final ChatMessage chatMessage) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A holder built with a null listener ignores taps instead of failing.
                if (listener == null)
                    return;

                listener.onStateTransitionClick(chatMessage);
            }
        };
    }
}
