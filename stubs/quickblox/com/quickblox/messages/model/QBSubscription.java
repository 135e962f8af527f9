// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.messages.model;

public class QBSubscription {
    private final QBNotificationChannel channel;
    private QBEnvironment environment;
    private String deviceUdid, registrationID;
    public QBSubscription(QBNotificationChannel channel) { this.channel = channel; }
    public void setEnvironment(QBEnvironment environment) { this.environment = environment; }
    public void setDeviceUdid(String deviceUdid) { this.deviceUdid = deviceUdid; }
    public void setRegistrationID(String registrationID) { this.registrationID = registrationID; }
}
