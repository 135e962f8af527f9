/*
 * Callbacks through which chat logic hands single messages, message batches and typing notices
 * onward.
 */
package br.com.quarira.astro.mvp.model.business.message;

import br.com.quarira.astro.mvp.entity.message.ChatMessage;

import java.util.List;

public interface InHouseChatSocketListener {
    void addMessage(ChatMessage chatMessage);

    void addMessages(List<ChatMessage> bunchOfMessages);

    void interlocutorIsTyping();
}
