// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat.exception;

public class QBChatException extends Exception {
    public QBChatException(String condition) { super(condition); }
    public String getCondition() { return getMessage(); }
}
