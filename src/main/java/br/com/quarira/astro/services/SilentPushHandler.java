/*
 * Turns a silent push action name into an in-process local broadcast whose Intent action is that
 * name.
 */
package br.com.quarira.astro.services;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SilentPushHandler {

    /**
     * Known action names; handleAction forwards any string it is given, not only these.
     */
    public static String RELOAD_APP_HOME = "reload_app_home";
    public static String CLOSE_REAL_TIME = "stop_real_time";
    public static String UPDATE_ALL_OFFERS_ACTION = "update_all_offers";
    public static String UPDATE_OFFERS_ACTION = "update_offers";

    public SilentPushHandler() {

    }

    public static void handleAction(Context context, String action) {
        broadcast(context, action);
    }

    private static void broadcast(Context context, String action) {
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
