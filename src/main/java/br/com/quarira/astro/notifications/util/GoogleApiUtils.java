package br.com.quarira.astro.notifications.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleApiUtils {

    /**
     * @return boolean that return true when Google Play services are available
     */
    public static boolean isGooglePlayServicesAvailable(final Context context) {
        // Any status other than SUCCESS counts as unavailable, including ones the user could
        // resolve by installing or updating.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
