// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBPrivateChatManagerListener;

public class QBPrivateChatManager {
    public void addPrivateChatManagerListener(QBPrivateChatManagerListener listener) {}
}
