// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.messages;

import com.quickblox.messages.model.QBSubscription;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBPushNotifications {
    /** Subscriptions asked for (recorded; nothing is sent). */
    public static final List<QBSubscription> CREATED = new CopyOnWriteArrayList<>();
    public static void createSubscription(QBSubscription subscription) { CREATED.add(subscription); }
}
