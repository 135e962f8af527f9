// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat.listeners;

import com.quickblox.chat.QBChat;
import com.quickblox.chat.model.QBChatMessage;

public interface QBMessageSentListener<T extends QBChat> {
    void processMessageSent(T chat, QBChatMessage message);
    void processMessageFailed(T chat, QBChatMessage message);
}
