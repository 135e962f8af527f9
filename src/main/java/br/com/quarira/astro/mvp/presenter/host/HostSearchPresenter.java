/*
 * Runs host searches in background tasks and feeds the results to HostSearchView. firstSearch and
 * search both end in onSearchEnd, which resets the shown parameters and the list before showing
 * hosts. searchMore shows the new hosts without clearing the list first. Every search passes true
 * to hostBO.search.
 */
package br.com.quarira.astro.mvp.presenter.host;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.search.HostListSearchResult;
import br.com.quarira.astro.mvp.model.business.host.HostBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.host.HostSearchView;

import java.util.Map;

public class HostSearchPresenter {
	private HostSearchView view;
	final HostBO hostBO;

	public HostSearchPresenter(HostSearchView view) {
		this.view = view;
		hostBO = new HostBO();
	}

	public void firstSearch(final Map<String, String> params) {
		view.showLoading();

		new CustomAsyncTask<HostListSearchResult>() {
			@Override
			protected AsyncTaskResult<HostListSearchResult> runTask() {
				// Only the first search passes the map through addUserPets, before searching with
				// that same map.
				hostBO.addUserPets(params);

				// Buscar
				HostListSearchResult searchResult = hostBO.search(params, true);

				return new AsyncTaskResult<>(searchResult);
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<HostListSearchResult> result) {
				super.onPostExecute(result);

				onSearchEnd(result);
			}
		}.executeTask();

	}

	private void onSearchEnd(AsyncTaskResult<HostListSearchResult> result) {
		view.hideLoading();

		// On failure the current list is left as it is; on success the list is cleared first, so a
		// repeated search replaces the hosts rather than appending them.
		if (result.hasError()) {
			view.onSearchFailure();
		} else {
			HostListSearchResult searchResult = result.getResult();

			view.showParameters(searchResult.parameters);
			view.clearList();
			showHosts(searchResult);
		}
	}

	public void search(final Map<String, String> params) {
		view.showLoading();

		new CustomAsyncTask<HostListSearchResult>() {
			@Override
			protected AsyncTaskResult<HostListSearchResult> runTask() {
				HostListSearchResult searchResult = hostBO.search(params, true);
				return new AsyncTaskResult<>(searchResult);
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<HostListSearchResult> result) {
				super.onPostExecute(result);

				onSearchEnd(result);
			}
		}.executeTask();
	}

	private void showHosts(HostListSearchResult searchResult) {
		// Trust messages come from HostList, not from the search result, and are sent to the view
		// with each batch of hosts.
		String[] trustMessages = HostList.getExistingTrustMessages();
		view.showHosts(searchResult, trustMessages);
		view.onSearchSuccess(searchResult);
	}

	public void searchMore(final Map<String, String> params) {
		// No loading indicator is shown here, though hideLoading runs on completion; a failed
		// request is dropped without calling onSearchFailure.
		new CustomAsyncTask<HostListSearchResult>() {
			@Override
			protected AsyncTaskResult<HostListSearchResult> runTask() {
				HostListSearchResult searchResult = hostBO.search(params, true);
				return new AsyncTaskResult<>(searchResult);
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<HostListSearchResult> result) {
				super.onPostExecute(result);

				view.hideLoading();

				if (!result.hasError()) {
					HostListSearchResult searchResult = result.getResult();
					showHosts(searchResult);
				}
			}
		}.executeTask();
	}
}
