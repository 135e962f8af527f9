// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat;

public class QBPrivateChat extends QBChat<QBPrivateChat> {
    private final Integer participant;
    public QBPrivateChat(Integer participant) { this.participant = participant; }
    public Integer getParticipant() { return participant; }
}
