package br.com.quarira.astro.notifications;

import android.content.Context;

/**
 * The app's AWS Mobile Hub client, created once per process. Push topics are handled by
 * NotificationHelper; nothing is sent to AWS from here.
 */
public class AWSMobileClient {

    private static AWSMobileClient instance;

    public static synchronized void initializeMobileClientIfNecessary(Context context) {
        if (instance == null) {
            instance = new AWSMobileClient();
        }
    }

    /**
     * Null until initializeMobileClientIfNecessary has run.
     */
    public static synchronized AWSMobileClient defaultMobileClient() {
        return instance;
    }
}
