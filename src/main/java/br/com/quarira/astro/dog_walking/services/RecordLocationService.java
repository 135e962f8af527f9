/*
 * Periodically records the device's last known position in the local location store and then
 * queues the upload task. The periodic task from buildPeriodicLocationTask fires onRunTask. That
 * method first asks LocationApiClient for a location and, when it gets null, falls back to the
 * system LocationManager through getLastKnownLocation. A found position is inserted as a
 * latitude/longitude row and tracked in analytics. LocationSenderService is then scheduled, and
 * its own row count decides whether anything is sent. mLastLocation is shared between the lookup
 * steps and is overwritten at the start of each run.
 */
package br.com.quarira.astro.dog_walking.services;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import br.com.quarira.astro.new_structure.data.dao.UserLocationsDAO;
import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.LocationApiClient;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;

public class RecordLocationService extends GcmTaskService {

    public  static  final String TASK_TAG = "record-location-task";
    /**
     * Period in seconds, handed to PeriodicTask.Builder.setPeriod.
     */
    public static final long TASK_INTERVAL = 15;
    private LocationManager mLocationManager;
    private Location mLastLocation;
    private GcmNetworkManager mGcmManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept for checkSendLocation, which relies on onCreate having run before onRunTask.
        mGcmManager = GcmNetworkManager.getInstance(this);
        // The LocationManager fallback runs only when the helper returns null. The location is
        // read here and read again at the start of every run.
        mLastLocation = new LocationApiClient().lastKnowLocation();
        if (mLastLocation == null) {
            this.getLastKnownLocation();
        }
    }

    public static PeriodicTask buildPeriodicLocationTask() {
        // A persisted task is kept across device reboots.
        return new PeriodicTask.Builder()
                .setService(RecordLocationService.class)
                .setTag(TASK_TAG)
                .setPeriod(TASK_INTERVAL)
                .setPersisted(true)
                .build();
    }

    /**
     * Fills mLastLocation from the system providers, preferring a GPS fix over a network fix. When
     * neither provider has a fix, or the permission is missing, mLastLocation keeps the value it
     * held before the call.
     */
    public void getLastKnownLocation() {
        try {
            String networkLocationProvider = LocationManager.NETWORK_PROVIDER;
            String gpsLocationProvider = LocationManager.GPS_PROVIDER;
            mLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            if (mLocationManager != null) {
                Location lastKnownNetworkLocation = null;
                // If this read throws SecurityException, the GPS read below is skipped and the
                // catch only logs.
                lastKnownNetworkLocation = mLocationManager.getLastKnownLocation(networkLocationProvider);
                Location lastKnownGPSLocation  = mLocationManager.getLastKnownLocation(gpsLocationProvider);
                if (lastKnownGPSLocation != null) {
                    Log.i("INFO", "lastKnownGPSLocation is used.");
                    mLastLocation = lastKnownGPSLocation;
                } else if (lastKnownNetworkLocation != null) {
                    Log.i("INFO", "lastKnownNetworkLocation is used.");
                    mLastLocation = lastKnownNetworkLocation;
                } else {
                    Log.e("INFO", "lastLocation is not known.");
                }
            }
        } catch (SecurityException e) {
            Log.e("INFO", "Location permission is not granted!");
        }

    }

    @Override
    public int onRunTask(TaskParams taskParams) {

        // Stays RESULT_FAILURE when no position can be found, and then nothing is stored or
        // scheduled on that run.
        int result = GcmNetworkManager.RESULT_FAILURE;
        // Reassigned on every run, so when both lookups fail the value stays null rather than
        // reusing a position from onCreate or an earlier run.
        mLastLocation = new LocationApiClient().lastKnowLocation();
        if (mLastLocation == null) {
            this.getLastKnownLocation();
        }
        if (mLastLocation != null) {
            UserLocationsDAO dao = new UserLocationsDAO(getBaseContext());
            double latitude = mLastLocation.getLatitude();
            double  longitude = mLastLocation.getLongitude();
            dao.insertLocation(latitude, longitude);
            AnalyticsHelper.trackRecordLocation();
            // Logs the stored coordinates with eleven decimal places, so a latitude of 12.5 prints
            // as 12.50000000000.
            Log.d("INFO:", String.format("RECORDED NEW LOCATION: %.11f, %.11f", mLastLocation.getLatitude(), mLastLocation.getLongitude()));
            result = GcmNetworkManager.RESULT_SUCCESS;
            // Runs only after a successful insert, so one sender task is queued per recorded
            // location.
            this.checkSendLocation();

        }
        return result;
    }

    private void checkSendLocation() {
        // Each call queues a new one-off sender task; the sender decides from the row count
        // whether to upload.
        mGcmManager.schedule(LocationSenderService.buildTask());
    }

}
