/*
 * Coordinates two asynchronous searches, an index search and a host search, which may finish in
 * either order, so that host results are shown only once both have succeeded. Each completion
 * callback marks its own task SUCCESS and then checks the other task's status. If the other task
 * is still WORKING, the host response is stored or the indexes are generated, and the later
 * callback finishes the work. A FAILURE status set by failureIndex or failureHost matches no
 * switch case, so the callback does nothing more.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.widget.ProgressBar;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.OnSearchTaskCompleted;
import br.com.quarira.astro.services.FavoritesService;

import org.json.JSONObject;

public class HostListAsyncTaskManager implements OnSearchTaskCompleted {
    public enum TaskStatuses {
        WORKING,
        SUCCESS,
        FAILURE
    }

    private TaskStatuses indexStatus = TaskStatuses.WORKING;
    private TaskStatuses hostStatus = TaskStatuses.WORKING;

    /**
     * Set only when the host search finishes first; onIndexSearchCompleted reads it later to
     * render the list.
     */
    private JSONObject hostSearchResponse;

    public void failureIndex() {
        indexStatus = TaskStatuses.FAILURE;
    }

    public void failureHost() {
        hostStatus = TaskStatuses.FAILURE;
    }

    @Override
    public void onHostSearchCompleted(
            JSONObject response,
            CustomListAdapter adapter,
            HostList.HostListDelegate delegate,
            Activity activity,
            final ProgressBar progressBar
    ) {
        hostStatus = TaskStatuses.SUCCESS;
        switch (indexStatus) {
            case WORKING:
                this.hostSearchResponse = response;
                break;

            case SUCCESS:
                // Clearing the adapter first makes searchOnSuccess rebuild the list instead of
                // appending to old rows.
                adapter.getArrayList().clear();
                HostList.searchOnSuccess(response, adapter, delegate, activity, progressBar,
                        true, true);
                break;
        }
    }

    @Override
    public void onIndexSearchCompleted(
            JSONObject response,
            CustomListAdapter adapter,
            HostList.HostListDelegate delegate,
            Activity activity,
            final ProgressBar progressBar
    ) {
        indexStatus = TaskStatuses.SUCCESS;
        switch (hostStatus) {
            case WORKING:
                FavoritesService.getInstance().generateIndexes(response);
                break;

            case SUCCESS:
                // Generates the indexes before rendering the stored host response, matching the
                // order in the host-first case.
                FavoritesService.getInstance().generateIndexes(response);
                adapter.getArrayList().clear();
                HostList.searchOnSuccess(this.hostSearchResponse, adapter, delegate, activity,
                        progressBar, true, true);
                break;
        }
    }
}
