// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat;

import com.quickblox.chat.listeners.*;
import com.quickblox.chat.model.QBChatMessage;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

/** A chat; there is no connection, so sending fails with NotConnectedException and listeners never fire. */
public abstract class QBChat<T extends QBChat<T>> {
    public void addMessageListener(QBMessageListener<T> listener) {}
    public void removeMessageListener(QBMessageListener<T> listener) {}
    public void addMessageSentListener(QBMessageSentListener<T> listener) {}
    public void addIsTypingListener(QBIsTypingListener<T> listener) {}
    public void sendMessage(QBChatMessage message) throws SmackException.NotConnectedException { throw new SmackException.NotConnectedException(); }
    public void readMessage(QBChatMessage message) throws XMPPException, SmackException.NotConnectedException { throw new SmackException.NotConnectedException(); }
    public void sendIsTypingNotification() throws SmackException.NotConnectedException { throw new SmackException.NotConnectedException(); }
    public void sendStopTypingNotification() throws SmackException.NotConnectedException { throw new SmackException.NotConnectedException(); }
}
