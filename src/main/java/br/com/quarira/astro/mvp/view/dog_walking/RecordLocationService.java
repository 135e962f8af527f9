/*
 * Records the device's position on a repeating background task and stores each reading in the
 * local locations table. Each run first takes the fix held by LocationApiClient and, if that is
 * null, falls back to the system LocationManager, preferring GPS over network. When no fix can be
 * found, the run reports failure and stores nothing. Otherwise it writes one row with position,
 * speed, altitude, bearing and, on Android O and later, three extra accuracy values, then logs an
 * analytics event. Last, it schedules LocationSenderService, which uploads once enough rows have
 * built up. mLastLocation is shared by onCreate, getLastKnownLocation and onRunTask, and each run
 * overwrites it.
 */
package br.com.quarira.astro.mvp.view.dog_walking;

import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;

import br.com.quarira.astro.helpers.LocationApiClient;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.data.dao.UserLocationsDAO;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;

public class RecordLocationService extends GcmTaskService {

    /**
     * Holds the fix for the current run; it is replaced at the start of every onRunTask, so a fix
     * from an earlier run is never reused.
     */
    private Location mLastLocation;
    private LocationManager mLocationManager;
    private GcmNetworkManager mGcmManager;

    /**
     * Passed to PeriodicTask.setPeriod, which counts in seconds, so this asks for a run every 15
     * seconds.
     */
    public static final long TASK_INTERVAL = 15;
    public static final String TASK_TAG = "record-location-task";

    @Override
    public void onCreate() {
        super.onCreate();
        mGcmManager = GcmNetworkManager.getInstance(this);
        // The stored fix is read when the service is created and again at the start of every run.
        mLastLocation = LocationApiClient.sharedInstance().lastKnowLocation();

        if (mLastLocation == null) {
            getLastKnownLocation();
        }
    }

    /**
     * The task is persisted, so the schedule survives a device reboot, and it uses the same tag as
     * the instance this service handles.
     */
    public static PeriodicTask buildPeriodicLocationTask() {
        return new PeriodicTask.Builder()
                .setService(RecordLocationService.class)
                .setTag(TASK_TAG)
                .setPeriod(TASK_INTERVAL)
                .setPersisted(true)
                .build();
    }

    @SuppressWarnings({"MissingPermission"})
    public void getLastKnownLocation() {
        try {
            mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

            if (mLocationManager == null) return;

            Location lastKnownNetworkLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location lastKnownGPSLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            // GPS fix is preferred over the network one
            if (lastKnownGPSLocation != null) {
                Log.i("INFO","lastKnownGPSLocation is used.");
                mLastLocation = lastKnownGPSLocation;
            }else if (lastKnownNetworkLocation != null) {
                Log.i("INFO","lastKnownNetworkLocation is used.");
                mLastLocation = lastKnownNetworkLocation;
            } else {
                Log.e("INFO","lastLocation is not known.");
            }
        }
        catch (SecurityException sE) {
            Log.e("INFO","Location permission is not granted!");
        }
    }


    @Override
    public int onRunTask(TaskParams taskParams) {
        mLastLocation = LocationApiClient.sharedInstance().lastKnowLocation();
        if (mLastLocation == null) {
            getLastKnownLocation();
        }

        // This second check catches the case where both LocationApiClient and the fallback came up
        // empty.
        if (mLastLocation == null) return GcmNetworkManager.RESULT_FAILURE;

        // These stay 0 below Android O, because the matching Location getters only exist from that
        // version, so older devices store zeros in those columns.
        double horizontalAccuracy = 0;
        double verticalAccuracy = 0;
        double speedAccuracy = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            horizontalAccuracy = mLastLocation.getBearingAccuracyDegrees();
            speedAccuracy = mLastLocation.getSpeedAccuracyMetersPerSecond();
            verticalAccuracy = mLastLocation.getVerticalAccuracyMeters();
        }

        // One row is inserted per successful run; these are the rows LocationSenderService counts
        // before it uploads.
        new UserLocationsDAO(getBaseContext())
                .insertLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), mLastLocation.getAccuracy(), mLastLocation.getSpeed(), mLastLocation.getAltitude(), mLastLocation.getBearing(), horizontalAccuracy, verticalAccuracy, speedAccuracy);

        AnalyticsHelper.trackRecordLocation();

        // The sender is scheduled on every run, and its update-current flag replaces any pending
        // one instead of queuing another.
        checkSendLocation();

        return GcmNetworkManager.RESULT_SUCCESS;
    }

    private void checkSendLocation() {
        mGcmManager.schedule(LocationSenderService.buildTask());
    }
}
