package br.com.quarira.astro.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Local notifications and the push topics (Amazon SNS topic ARNs) of the device. The app sends
 * nothing to SNS: the subscriptions are kept here so the rest of the app can read them.
 */
public class NotificationHelper {

    public static final String GENERAL_CHANNEL_ID = "general";

    /** The topics the device is subscribed to, in subscription order. */
    public static final Set<String> SUBSCRIBED_TOPICS = Collections.synchronizedSet(new LinkedHashSet<String>());
    /** Whether the device asked for push notifications. */
    public static boolean pushRegistered;

    /**
     * Puts the notification on the general channel, creating the channel on Android 8+.
     */
    public static NotificationCompat.Builder addToGeneralChannel(NotificationCompat.Builder builder) {
        Context context = QuariRaApplication.getAppContext();
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(GENERAL_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(GENERAL_CHANNEL_ID,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return builder.setChannelId(GENERAL_CHANNEL_ID);
    }

    public static void registerPushNotification(Context context) {
        pushRegistered = true;
    }

    public static void subscribeTopic(String topicArn) {
        SUBSCRIBED_TOPICS.add(topicArn);
    }

    public static void unsubscribeTopic(String topicArn) {
        SUBSCRIBED_TOPICS.remove(topicArn);
    }
}
