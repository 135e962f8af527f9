package br.com.quarira.astro.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * The walker's location from the fused location provider: once instantiated it keeps receiving
 * fixes (every UPDATE_INTERVAL) and hands each one to the listener, if there is one.
 */
public class LocationApiClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final long UPDATE_INTERVAL = 10000;
    private static final long FASTEST_UPDATE_INTERVAL = 5000;

    private static LocationApiClient sharedInstance;

    private GoogleApiClient googleClient;
    private Location lastLocation;
    private Listener listener;

    public interface Listener {
        void didReceiveLocation(Location location);
    }

    public static synchronized LocationApiClient sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new LocationApiClient();
        }
        return sharedInstance;
    }

    public static LocationRequest getRequest() {
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_UPDATE_INTERVAL);
    }

    /**
     * Connects to the location services (once); when already connected, asks for updates again.
     */
    public void instantiate(Context context) {
        if (googleClient == null) {
            googleClient = new GoogleApiClient.Builder(context.getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        if (!googleClient.isConnected() && !googleClient.isConnecting()) {
            googleClient.connect();
        } else if (googleClient.isConnected()) {
            // Asks again for updates, which fail while the location permission is missing.
            onConnected(null);
        }
    }

    public GoogleApiClient getGoogleClient() {
        return googleClient;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    /**
     * The latest fix received, or the provider's last known one; null when there is none yet.
     */
    @SuppressLint("MissingPermission")
    public Location lastKnowLocation() {
        if (lastLocation == null && googleClient != null && googleClient.isConnected()) {
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleClient);
        }
        return lastLocation;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(Bundle bundle) {
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleClient, getRequest(), this);
        } catch (SecurityException e) {
            // No location permission yet: the walker screens ask for it.
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (listener != null) {
            listener.didReceiveLocation(location);
        }
    }
}
