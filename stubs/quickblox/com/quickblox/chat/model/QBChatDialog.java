// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBChatDialog implements Serializable {
    private String dialogId, roomJid;
    private QBDialogType type;
    private final List<Integer> occupants = new ArrayList<>();
    private long lastMessageDateSent;
    public String getDialogId() { return dialogId; }
    public String getRoomJid() { return roomJid; }
    public QBDialogType getType() { return type; }
    public List<Integer> getOccupants() { return occupants; }
    /** In seconds. */
    public long getLastMessageDateSent() { return lastMessageDateSent; }
}
