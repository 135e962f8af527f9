/*
 * Callback for finished searches, with one method for host searches and one for index searches;
 * each gets the JSON result plus the adapter, delegate, activity and progress bar that the caller
 * passes through.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.widget.ProgressBar;

import br.com.quarira.astro.helpers.CustomListAdapter;

import org.json.JSONObject;

public interface OnSearchTaskCompleted {
	void onHostSearchCompleted (final JSONObject response,
			final CustomListAdapter adapter, final HostList.HostListDelegate delegate,
			final Activity activity, final ProgressBar progressBar);
	void onIndexSearchCompleted (final JSONObject json,
			final CustomListAdapter adapter, final HostList.HostListDelegate delegate,
			final Activity activity, final ProgressBar progressBar);
}
