// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import org.jivesoftware.smackx.muc.DiscussionHistory;

public class QBGroupChat extends QBChat<QBGroupChat> {
    private final String jid;
    public QBGroupChat(String jid) { this.jid = jid; }
    public String getJid() { return jid; }
    public String getDialogId() { return jid == null ? null : jid.split("@")[0]; }
    public void join(DiscussionHistory history, QBEntityCallback<Void> callback) {
        callback.onError(new QBResponseException("QuickBlox is not available: join " + jid));
    }
    public void leave() {}
}
