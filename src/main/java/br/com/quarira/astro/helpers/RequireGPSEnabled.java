/*
 * Asks Google Play services whether the device's location settings satisfy a given
 * LocationRequest, and reports the outcome through the Listener passed to the constructor. When
 * the user can fix the settings, it launches the system resolution dialog on the given Activity.
 * That dialog's outcome comes back in the Activity's onActivityResult under
 * REQUEST_GPS_ENABLED_CODE, not through the listener, so callers must handle both paths.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class RequireGPSEnabled {

    /**
     * The calling Activity must match this request code in onActivityResult to receive the
     * resolution dialog's outcome.
     */
    public static final int REQUEST_GPS_ENABLED_CODE = 1000;

    private RequireGPSEnabled.Listener mListener;

    public interface Listener {

        void gpsEnabled();
        void gpsNotEnabled();
    }

    public RequireGPSEnabled(RequireGPSEnabled.Listener listener) {
        mListener = listener;
    }

    /**
     * The answer arrives asynchronously in the result callback. A null client is reported as not
     * enabled at once, without any query.
     */
    public void checkGPSEnabled(final Activity activity, LocationRequest mLocationRequest, GoogleApiClient mGoogleApiClient) {

        if(mGoogleApiClient == null) {
            mListener.gpsNotEnabled();
            return;
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Status codes other than the three handled here reach no listener method at all.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS: {
                        mListener.gpsEnabled();
                        break;
                    }
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(activity, REQUEST_GPS_ENABLED_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            //Ignoring error
                        }
                        // gpsNotEnabled is reported right after the dialog is launched, and also
                        // when launching failed. A later enable has to be picked up in
                        // onActivityResult.
                        mListener.gpsNotEnabled();
                        break;
                    }
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {
                        mListener.gpsNotEnabled();
                        break;
                    }
                }
            }
        });
    }
}
