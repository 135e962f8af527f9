/*
 * Runs as a one-off background task that uploads buffered user locations once enough of them have
 * built up. RecordLocationService schedules it after each recording. When it runs, it counts the
 * stored rows and hands the upload to LocationSenderPresenter only if the count is above the
 * limit.
 */
package br.com.quarira.astro.mvp.view.dog_walking;

import br.com.quarira.astro.new_structure.data.dao.UserLocationsDAO;
import br.com.quarira.astro.new_structure.feature.walker_walkings.mvp.LocationSenderPresenter;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;

public class LocationSenderService extends GcmTaskService {

    public static final String TASK_TAG = "location-sender-task";
    /**
     * The check is strictly greater than, so 10 stored rows send nothing and the 11th row triggers
     * an upload.
     */
    public static final int LIMIT_TO_SENT_API = 10;

    /**
     * Because it uses the same tag with update-current set, a new request replaces one still
     * pending, so there is at most one queued sender. It may run any time within the next hour (0
     * to 3600 seconds) and only while a network is connected.
     */
    public static Task buildTask() {
        return new OneoffTask.Builder()
                .setService(LocationSenderService.class)
                .setTag(TASK_TAG)
                .setUpdateCurrent(true)
                .setExecutionWindow(0L, 3600L)
                .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                .build();
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        // Only upload once enough locations have been buffered
        if (new UserLocationsDAO(this).numberOfRows() > LIMIT_TO_SENT_API){
            sendLocations();
        }

        // Success is returned even when nothing was sent, so the scheduler does not retry a run
        // that skipped the upload.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    private void sendLocations() {
        LocationSenderPresenter sender = new LocationSenderPresenter(this);
        sender.sendLocation();
    }
}
