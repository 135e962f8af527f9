/*
 * Binds a date row in the chat list by showing the message body as plain text, using a holder
 * built without a listener.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;

public class ChatDateViewHolder extends ChatMessageViewHolder {

    public ChatDateViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_chat_date, null);
    }

    @Override
    public void onBind(ChatMessage chat) {
        messageTextView.setText(chat.body);
    }
}
