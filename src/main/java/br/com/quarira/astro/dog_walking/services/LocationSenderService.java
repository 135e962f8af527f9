/*
 * Uploads stored user locations in the background once enough have piled up. buildTask makes a
 * one-off task that needs a network connection. When the task runs, onRunTask counts the rows in
 * the local location store and hands the upload to the presenter only when there are more than
 * LIMIT_TO_SENT_API of them.
 */
package br.com.quarira.astro.dog_walking.services;

import br.com.quarira.astro.new_structure.data.dao.UserLocationsDAO;
import br.com.quarira.astro.mvp.presenter.dog_walking.LocationSenderPresenter;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;

public class LocationSenderService extends GcmTaskService {

    public static final String TASK_TAG = "location-sender-task";
    /**
     * The upload needs strictly more rows than this: 10 rows skip the upload, and 11 trigger it.
     */
    public static final int LIMIT_TO_SENT_API = 10;

    public static Task buildTask() {
        // The execution window is in seconds, so the task may run any time from now up to one hour
        // later, and only while the device is connected.
        return new OneoffTask.Builder()
                .setService(LocationSenderService.class)
                .setTag(TASK_TAG)
                .setExecutionWindow(0, 60 * 60)
                .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                .build();
    }


    @Override
    public int onRunTask(TaskParams taskParams) {
        UserLocationsDAO locationsDAO = new UserLocationsDAO(this);
        if (locationsDAO.numberOfRows() > LIMIT_TO_SENT_API) {
            this.sendLocations();
        }
        // Success is reported even when the upload is skipped, so a run with too few rows does not
        // count as a failure.
        return GcmNetworkManager.RESULT_SUCCESS;
    }


    private void sendLocations() {
        LocationSenderPresenter presenter = new LocationSenderPresenter(this);
        presenter.sendLocation();
    }
}
