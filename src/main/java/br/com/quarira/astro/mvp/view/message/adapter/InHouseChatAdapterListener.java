/*
 * Callbacks from chat row holders for image taps, state-change taps and the pet check-in action.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import br.com.quarira.astro.mvp.entity.message.ChatMessage;

public interface InHouseChatAdapterListener {
    void onImageClick(ChatMessage item);

    void onStateTransitionClick(ChatMessage chatMessage);

    void setOnOpenPetCheckinClicked();
}
