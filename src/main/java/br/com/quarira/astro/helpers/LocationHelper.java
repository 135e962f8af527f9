package br.com.quarira.astro.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;

/**
 * The device's position, read from the last fixes the location providers know.
 */
public class LocationHelper {

    /** Request code of the "turn on location" dialog (the activity hears back in onActivityResult). */
    public static final int REQUEST_ENABLE_GPS = 999;

    /** The user was asked once to turn the GPS on; not again until this is reset. */
    private static boolean hasRefusedGPSMessage;

    private final Context context;

    public LocationHelper(Context context) {
        this.context = context;
    }

    public static void resetHasRefusedGPSMessage() {
        hasRefusedGPSMessage = false;
    }

    public static double getDistanceInMeters(LatLng origin, LatLng destination) {
        if (origin == null || destination == null) {
            return 0;
        }
        float[] results = new float[1];
        Location.distanceBetween(origin.latitude, origin.longitude, destination.latitude, destination.longitude, results);
        return results[0];
    }

    public boolean isGPSEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * With the GPS off, an activity shows the system dialog that turns location on (once, until
     * resetHasRefusedGPSMessage).
     */
    public void checkGPS() {
        if (isGPSEnabled() || hasRefusedGPSMessage || !(context instanceof Activity)) {
            return;
        }
        hasRefusedGPSMessage = true;
        final Activity activity = (Activity) context;
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationApiClient.getRequest())
                .setAlwaysShow(true)
                .build();
        LocationServices.getSettingsClient(activity).checkLocationSettings(request).addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException && ActivityHelper.isValid(activity)) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_ENABLE_GPS);
                } catch (IntentSender.SendIntentException sendException) {
                    sendException.printStackTrace();
                }
            }
        });
    }

    /**
     * The most recent of the providers' last known fixes; null without permission or fix.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager == null) {
            return null;
        }
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return best;
    }

    /**
     * Nothing is listening between reads, so there are no updates to stop.
     */
    public void stopLocation() {
    }

    /**
     * The device's position, or null when it is not known.
     */
    public LatLng getSimpleLatitudeAndLongitude() {
        Location location = getLocation();
        return location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : null;
    }
}
