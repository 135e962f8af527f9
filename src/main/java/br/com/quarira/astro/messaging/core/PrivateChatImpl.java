/*
 * Relays a one-to-one QuickBlox chat with a single opponent to ChatActivity. The constructor finds
 * or creates the chat and registers this object as its message listener. sendMessage passes
 * messages through, while incoming messages and send errors go back to the activity. release
 * detaches the listener. If the chat manager or the opponent id is null, privateChat stays null
 * and sending only shows a connection-error toast.
 */
package br.com.quarira.astro.messaging.core;

import android.widget.Toast;

import br.com.quarira.astro.R;
import br.com.quarira.astro.messaging.ChatActivity;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBPrivateChat;
import com.quickblox.chat.QBPrivateChatManager;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBMessageListenerImpl;
import com.quickblox.chat.model.QBChatMessage;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

/**
 * Connects one QuickBlox one-to-one chat with the opponent to a ChatActivity, like GroupChatImpl
 * does for rooms.
 */
public class PrivateChatImpl extends QBMessageListenerImpl<QBPrivateChat> implements Chat {

    private QBPrivateChat privateChat;

    private final ChatActivity chatActivity;

    public PrivateChatImpl(ChatActivity chatActivity, Integer opponentID) {
        this.chatActivity = chatActivity;

        QBPrivateChatManager privateChatManager = QBChatService.getInstance().getPrivateChatManager();
        if (privateChatManager != null && opponentID != null) {
            privateChat = privateChatManager.getChat(opponentID);
            // An existing chat with the opponent is reused and only gets this listener added; a
            // new chat receives the listener through createChat.
            if (privateChat == null) {
                privateChat = privateChatManager.createChat(opponentID, this);
            } else {
                privateChat.addMessageListener(this);
            }
        }
    }

    @Override
    public void sendMessage(QBChatMessage message) throws XMPPException, SmackException.NotConnectedException {
        if (privateChat != null) {
            privateChat.sendMessage(message);
        } else {
            Toast.makeText(chatActivity, R.string.message_error_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void release() throws XMPPException {
        if (privateChat != null) {
            // Only this listener is detached; the chat object itself is not closed here.
            privateChat.removeMessageListener(this);
        }
    }

    @Override
    public void processMessage(QBPrivateChat chat, QBChatMessage chatMessage) {
        chatActivity.showMessageSent(chatMessage);
    }

    @Override
    public void processError(QBPrivateChat chat, QBChatException error, QBChatMessage originMessage) {
        // The failed message is marked with a "fake" property before ChatActivity shows it as an
        // error entry.
        originMessage.setProperty("fake", "true");
        chatActivity.showErrorFakeMessage(originMessage);
    }
}
