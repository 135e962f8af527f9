// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.auth.session;

import com.quickblox.core.LogLevel;
import com.quickblox.core.SubscribePushStrategy;

public class QBSettings {
    private static final QBSettings INSTANCE = new QBSettings();
    public static QBSettings getInstance() { return INSTANCE; }
    public void setSubscribePushStrategy(SubscribePushStrategy strategy) {}
    public void setLogLevel(LogLevel level) {}
}
