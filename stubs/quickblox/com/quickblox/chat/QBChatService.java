// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat;

import android.os.Bundle;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

/** The chat connection; with no QuickBlox server, login fails and nobody is logged in. */
public class QBChatService {
    private static final QBChatService INSTANCE = new QBChatService();
    private final QBPrivateChatManager privateChatManager = new QBPrivateChatManager();
    private final QBGroupChatManager groupChatManager = new QBGroupChatManager();
    private final QBMessageStatusesManager messageStatusesManager = new QBMessageStatusesManager();
    private final QBSystemMessagesManager systemMessagesManager = new QBSystemMessagesManager();

    public static QBChatService getInstance() { return INSTANCE; }
    public static void setDebugEnabled(boolean enabled) {}
    public static void setDefaultPacketReplyTimeout(int millis) {}
    public static void setDefaultConnectionTimeout(int millis) {}
    public static void setDefaultAutoSendPresenceInterval(int seconds) {}
    /**
     * Ignored here, like the other static settings above, whereas the QuickBlox SDK applies them
     * to its chat connection.
     */
    public static void setConfigurationBuilder(ConfigurationBuilder builder) {}

    public void setUseStreamManagement(boolean use) {}
    public void addConnectionListener(ConnectionListener listener) {}
    public void removeConnectionListener(ConnectionListener listener) {}
    public void enableCarbons() throws XMPPException, SmackException { throw new SmackException.NotConnectedException(); }
    public boolean isLoggedIn() { return false; }
    public QBUser getUser() { return null; }
    /**
     * Always answers through onError at once, unlike the QuickBlox SDK, which connects to the chat
     * server and calls onSuccess once logged in; so isLoggedIn and getUser never report a session
     * here.
     */
    public void login(QBUser user, QBEntityCallback<Void> callback) { callback.onError(new QBResponseException("QuickBlox is not available: chat login")); }
    public void logout(QBEntityCallback<Void> callback) { callback.onSuccess(null, new Bundle()); }
    public void destroy() {}
    public QBPrivateChatManager getPrivateChatManager() { return privateChatManager; }
    public QBGroupChatManager getGroupChatManager() { return groupChatManager; }
    public QBMessageStatusesManager getMessageStatusesManager() { return messageStatusesManager; }
    public QBSystemMessagesManager getSystemMessagesManager() { return systemMessagesManager; }

    public static class ConfigurationBuilder {
        public ConfigurationBuilder setSocketTimeout(int seconds) { return this; }
        public ConfigurationBuilder setKeepAlive(boolean keepAlive) { return this; }
        public ConfigurationBuilder setUseTls(boolean useTls) { return this; }
    }
}
