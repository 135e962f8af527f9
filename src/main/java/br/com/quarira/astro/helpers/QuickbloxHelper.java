/*
 * Controls QuickBlox push subscription by API level. On API 26 and above,
 * disableAutoSubscribeToNewerAPILevels sets the subscribe strategy to NEVER. On those levels
 * subscribeToNewerAPILevels builds a production GCM subscription itself, using the IMEI or,
 * failing that, ANDROID_ID as the device id. Below API 26 both methods only log.
 */
package br.com.quarira.astro.helpers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.quickblox.auth.session.QBSettings;
import com.quickblox.core.SubscribePushStrategy;
import com.quickblox.messages.QBPushNotifications;
import com.quickblox.messages.model.QBEnvironment;
import com.quickblox.messages.model.QBNotificationChannel;
import com.quickblox.messages.model.QBSubscription;

public class QuickbloxHelper {
    @TargetApi(Build.VERSION_CODES.O)
    public static void disableAutoSubscribeToNewerAPILevels() {
        logVersion();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            QBSettings.getInstance().setSubscribePushStrategy(SubscribePushStrategy.NEVER);

            Log.d(QuickbloxHelper.class.getSimpleName(), "setSubscribePushStrategy -> NEVER");
        }
    }

    private static void logVersion() {
        // On an API 25 device this logs "ApiLevel 25 < 26 ? true".
        Log.d(QuickbloxHelper.class.getSimpleName(), String.format(
                "ApiLevel %d < %d ? %s",
                Build.VERSION.SDK_INT,
                Build.VERSION_CODES.O,
                String.valueOf(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)));
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void subscribeToNewerAPILevels(Context context) {
        // Catches Throwable, so any failure, including errors raised inside the library, is logged
        // and never reaches the caller.
        try {
            logVersion();

            subscribeToNewerAPILevelsUnchecked(context);

            Log.d(QuickbloxHelper.class.getSimpleName(), "subscribeToNewerAPILevels success");
        } catch (Throwable throwable) {
            Log.e(QuickbloxHelper.class.getSimpleName(), "subscribeToNewerAPILevels failure", throwable);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void subscribeToNewerAPILevelsUnchecked(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            QBSubscription subscription = new QBSubscription(QBNotificationChannel.GCM);
            subscription.setEnvironment(QBEnvironment.PRODUCTION);

            // The IMEI is preferred, with ANDROID_ID as the fallback.
            subscription.setDeviceUdid(getDeviceID(context));
            subscription.setRegistrationID("YOUR_GCM_REGISTRATION_ID");

            QBPushNotifications.createSubscription(subscription);
        }
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    private static String getDeviceID(Context context) {
        String deviceID = getImei(context);

        if (deviceID == null) {
            deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return deviceID;
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    private static String getImei(Context context) {
        // TelephonyManager.getImei exists only from API 26, so older devices go straight to
        // ANDROID_ID.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }

        // getImei needs the phone-state permission at runtime. Without it, or without a telephony
        // service, null is returned and ANDROID_ID is used.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            return telephonyManager == null ? null : telephonyManager.getImei();
        } catch (SecurityException e) {
            return null;
        }
    }
}
