// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBSystemMessageListener;

public class QBSystemMessagesManager {
    public void addSystemMessageListener(QBSystemMessageListener listener) {}
}
