/*
 * Footer row holder built without a listener; onBind does nothing, so the inflated layout is shown
 * exactly as defined.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;

public class FooterViewHolder extends ChatMessageViewHolder {

    public FooterViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_chat_message_footer, null);
    }

    @Override
    public void onBind(ChatMessage chat) {

    }
}
