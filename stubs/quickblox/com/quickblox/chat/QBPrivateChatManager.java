// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBMessageListener;
import com.quickblox.chat.listeners.QBPrivateChatManagerListener;

import java.util.HashMap;
import java.util.Map;

public class QBPrivateChatManager {
    private final Map<Integer, QBPrivateChat> chats = new HashMap<>();

    public void addPrivateChatManagerListener(QBPrivateChatManagerListener listener) {}

    public QBPrivateChat getChat(Integer participantId) { return chats.get(participantId); }

    public QBPrivateChat createChat(Integer participantId, QBMessageListener<QBPrivateChat> listener) {
        QBPrivateChat chat = new QBPrivateChat(participantId);
        if (listener != null) chat.addMessageListener(listener);
        chats.put(participantId, chat);
        return chat;
    }
}
