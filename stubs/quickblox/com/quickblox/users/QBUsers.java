// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.users;

import com.quickblox.core.Performer;
import com.quickblox.users.model.QBUser;

public class QBUsers {
    public static Performer<QBUser> signIn(QBUser user) { return new Performer<>("users/sign_in"); }
}
