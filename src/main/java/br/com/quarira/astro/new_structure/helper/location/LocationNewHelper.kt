/*
 * Gets one device location through the fused location provider and reports it to a
 * LocationHelperListener. init must run first to build the GoogleApiClient and the fused client.
 * Until then the other calls do nothing, because they go through nullable fields. getLocation
 * either asks for the fine-location permission or starts high-accuracy updates, and the first
 * result ends them. The connect and disconnect methods pause and resume a request that is still
 * waiting, with mLocationCallback as the shared record of that request.
 */
package br.com.quarira.astro.new_structure.helper.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationNewHelper(val listener: LocationHelperListener) : GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {


    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    // The request still waiting for its first result: a stop cancels it and the next start asks again.
    private var mLocationCallback: LocationCallback? = null
    /**
     * The 5000 ms intervals matter only until the first result, because the callback removes
     * itself when that result arrives.
     */
    private val mLocationRequest = LocationRequest.create()
        .setInterval(5000)
        .setFastestInterval(5000)
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    companion object {
        const val TAG = "Astro-LocationNewHelper"
        // Request code passed to requestPermissions, which Android returns to the Activity's
        // onRequestPermissionsResult with the user's answer.
        const val REQUEST_FINE_LOCATION = 15
    }

    fun init(context: Context) {

        mGoogleApiClient = GoogleApiClient.Builder(context)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    }

    fun onGoogleApiClientConnect() {
        mGoogleApiClient?.connect()
        // Re-registers a request that onGoogleApiClientDisconnect paused before it got its first
        // result. If no request is pending, nothing is registered.
        mLocationCallback?.let { mFusedLocationClient?.requestLocationUpdates(mLocationRequest, it, null) }
    }

    fun onGoogleApiClientDisconnect() {
        mGoogleApiClient?.disconnect()
        // mLocationCallback stays set, so the next connect can resume the same request.
        mLocationCallback?.let { mFusedLocationClient?.removeLocationUpdates(it) }
    }


    fun getLocation(activity: Activity) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Loading is reported before the request starts and is cleared only inside
            // onLocationResult.
            listener.onGetLocationLoading(true)
            mFusedLocationClient?.let { client ->
                // A request an earlier tap left waiting is replaced by this one.
                mLocationCallback?.let { client.removeLocationUpdates(it) }
                // The callback is stored by also before requestLocationUpdates runs, so a
                // disconnect or a later tap can remove it even before it has delivered a result.
                client.requestLocationUpdates(mLocationRequest,
                    object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {

                            listener.onGetLocationLoading(false)

                            // Only a single location is needed, so stop listening after the first result
                            client.removeLocationUpdates(this);
                            // Clearing the field keeps onGoogleApiClientConnect from
                            // re-registering a request that has already finished.
                            mLocationCallback = null
                            if (locationResult.locations.size > 0) {
                                // Only the first location in the batch is reported, and any others
                                // are ignored.
                                val location = locationResult.locations[0]
                                listener.onGetLocationSuccess(location)
                            } else {
                                listener.onGetLocationFail()
                            }
                        }
                    }.also { mLocationCallback = it },
                    null)
            }
        } else {
            // Without the permission, no location is requested, and getLocation must be called
            // again after the user grants it.
            ActivityCompat.requestPermissions(activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_FINE_LOCATION
            )
        }
    }

    override fun onConnected(bundle: Bundle?) {
        Log.d(TAG, "Connected to Google Maps API")
    }

    override fun onConnectionSuspended(reason: Int) {
        Log.i(TAG, "Suspended connecting to Google Maps API")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        val message = connectionResult.errorMessage
        if (message != null) {
            // A failure that has no error message is not logged.
            Log.e(TAG, "Failed connecting to Google Maps API - $message")
        }
    }
}
