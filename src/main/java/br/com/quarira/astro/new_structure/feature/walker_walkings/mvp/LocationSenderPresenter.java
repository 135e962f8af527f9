/*
 * Sends the device location in the background on each sendLocation call through LocationSenderBO,
 * then records an analytics event; nothing is reported back to the caller.
 */
package br.com.quarira.astro.new_structure.feature.walker_walkings.mvp;

import android.content.Context;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.data.bo.LocationSenderBO;

public class LocationSenderPresenter {

    // region - class variables
    private final LocationSenderBO locationSenderBO;
    // endregion

    // region - constructors / init
    public LocationSenderPresenter(Context context) {
        this.locationSenderBO = new LocationSenderBO(context);
    }
    // endregion

    // region - business methods
    public void sendLocation() {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                locationSenderBO.sendLocation();
                // Tracked only after sendLocation returns without throwing.
                AnalyticsHelper.trackSendLocation();
                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }
    // endregion
}
