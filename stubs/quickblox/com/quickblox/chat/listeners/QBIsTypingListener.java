// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat.listeners;

import com.quickblox.chat.QBChat;

public interface QBIsTypingListener<T extends QBChat> {
    void processUserIsTyping(T chat, Integer userId);
    void processUserStopTyping(T chat, Integer userId);
}
