/*
 * Callback for sending a given chat message again.
 */
package br.com.quarira.astro.messaging.core;

import com.quickblox.chat.model.QBChatMessage;

public interface ResendMessageHandler {
    void resendMessage(QBChatMessage message);
}
