/*
 * Sends the device location through LocationSenderBO in a background task, then records the send
 * in analytics and the debug log.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking;

import android.content.Context;
import android.util.Log;

import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.dog_walking.LocationSenderBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

public class LocationSenderPresenter {
	private final LocationSenderBO locationSenderBO;

	public LocationSenderPresenter(Context context) {
		locationSenderBO = new LocationSenderBO(context);
	}

	public void sendLocation() {
		new CustomAsyncTask<Void>() {
			@Override
			protected AsyncTaskResult<Void> runTask() {
				locationSenderBO.sendLocation();

				// Reached only if sendLocation returns normally; no onPostExecute is overridden,
				// so the result, error or not, is reported nowhere.
				AnalyticsHelper.trackSendLocation();
				Log.d("INFO:", "LOCATIONS SENT");

				return new AsyncTaskResult<>();
			}
		}.executeTask();
	}
}
