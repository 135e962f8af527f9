// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.core;

import com.quickblox.core.exception.QBResponseException;

/** A request; with no QuickBlox server every request fails through onError. */
public class Performer<T> {
    private final String what;
    public Performer(String what) { this.what = what; }
    public void performAsync(QBEntityCallback<T> callback) {
        callback.onError(new QBResponseException("QuickBlox is not available: " + what));
    }
}
