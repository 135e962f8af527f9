/*
 * Clients bind, get the instance through LocalBinder, hand it the DogWalking and call
 * requestLocationUpdates. The service then also starts itself and enters the foreground, so it
 * survives the clients unbinding. From then on every GPS fix is written to UserLocationsDAO. Fixes
 * that arrive while no DogWalking is set are dropped. onDestroy unregisters the listener.
 */
package br.com.quarira.astro.mvp.view.dog_walking;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NotificationHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.new_structure.data.dao.UserLocationsDAO;

/**
 * Bound, foreground service that stores each location fix in UserLocationsDAO while a walk is
 * going on, for LocationSenderService to upload.
 */
public class LocationUpdatesService extends Service {

    private static final String TAG = LocationUpdatesService.class.getSimpleName();
    private static final int NOTIFICATION_ID = 12345678;
    /**
     * Minimum time asked of the GPS provider between fixes: 10000 ms, that is 10 seconds. The
     * minimum distance passed with it is 0, so fixes keep coming while standing still.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;

    private final IBinder mBinder = new LocalBinder();
    private LocationManager mLocationManager;
    private DogWalking mDogWalking;

    /**
     * Only onLocationChanged acts. Status and provider changes are ignored, so turning GPS off
     * just stops the stream of fixes.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onNewLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Gives clients bound in the same process the service object itself, so they can call
     * setDogWalking and requestLocationUpdates directly.
     */
    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void setDogWalking(DogWalking dogWalking) {
        mDogWalking = dogWalking;
    }

    /**
     * Keeps the service running in the foreground and listens to GPS fixes. Without the location
     * permission nothing is recorded.
     */
    @SuppressWarnings({"MissingPermission"})
    public void requestLocationUpdates() {
        // Being started as well as bound keeps the service alive after the last client unbinds.
        // startForeground then ties it to an ongoing notification.
        startService(new Intent(getApplicationContext(), LocationUpdatesService.class));
        startForeground(NOTIFICATION_ID, NotificationHelper.addToGeneralChannel(new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)).build());

        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            // A SecurityException (no location permission) or an IllegalArgumentException (for
            // instance, no GPS provider) is only logged. The service stays in the foreground but
            // records nothing.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_IN_MILLISECONDS, 0, mLocationListener);
        } catch (SecurityException | IllegalArgumentException e) {
            Log.e(TAG, "Location updates not available", e);
        }
    }

    private void onNewLocation(Location location) {
        if (mDogWalking == null) {
            return;
        }

        // Accuracies for bearing, speed and altitude are read only from Android O (API 26) on. On
        // earlier versions 0 is stored for each.
        double bearingAccuracy = 0;
        double speedAccuracy = 0;
        double verticalAccuracy = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bearingAccuracy = location.getBearingAccuracyDegrees();
            speedAccuracy = location.getSpeedAccuracyMetersPerSecond();
            verticalAccuracy = location.getVerticalAccuracyMeters();
        }

        // A new DAO is built for each fix, with the service as its context.
        new UserLocationsDAO(this).insertLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy(),
                location.getSpeed(), location.getAltitude(), location.getBearing(), bearingAccuracy, speedAccuracy, verticalAccuracy);
    }

    @Override
    public void onDestroy() {
        // The manager is null if requestLocationUpdates never ran. A service that was only bound
        // is destroyed without unregistering anything.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }
}
