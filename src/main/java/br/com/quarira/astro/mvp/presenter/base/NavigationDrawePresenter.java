/*
 * Drives two optional drawer entries, the walker dashboard and the user's walkings. The dashboard
 * is shown only when general settings, loaded in a background task, mark the user as a dog walker.
 * The walkings entry follows the contract fetch, and this presenter is set as the listener on the
 * shared ClientContractManager instance before the fetch starts.
 */
package br.com.quarira.astro.mvp.presenter.base;

import android.content.Context;

import br.com.quarira.astro.dog_walking.helpers.ClientContractManager;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.base.DHSettings;
import br.com.quarira.astro.mvp.model.base.SettingsBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.base.NavigationDrawerView;

public class NavigationDrawePresenter implements ClientContractManager.Listener {

	private final NavigationDrawerView mView;
	private final Context mContext;
	private final SettingsBO mSettingsBO;

	public NavigationDrawePresenter(NavigationDrawerView mView, Context mContext) {
		this.mView = mView;
		this.mContext = mContext;
		this.mSettingsBO = new SettingsBO();
	}

	public void loadWalkerDashboard() {
		// Hidden first so the entry stays hidden if loading the settings fails, because the error
		// branch leaves the view untouched.
		mView.hideWalkerDashboard();
		new CustomAsyncTask<DHSettings>() {
			@Override
			protected AsyncTaskResult<DHSettings> runTask() {
				DHSettings generalSettings = mSettingsBO.loadGeneralSettings();
				return new AsyncTaskResult<>(generalSettings);
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<DHSettings> result) {
				super.onPostExecute(result);

				if (!result.hasError()) {
					DHSettings generalSettings = result.getResult();
					if (generalSettings.isDogWalker)
						mView.showWalkerDashboard();
					else
						mView.hideWalkerDashboard();
				}
			}
		}.executeTask();
	}

	public void loadMyWalkings() {
		mView.hideMyWalkings();
		ClientContractManager.getInstance().setListener(this);
		ClientContractManager.getInstance().fetchUserContract();
	}

	@Override
	public void onLoadContractSuccess(DogWalkingContract contract) {
		mView.showMyWalkings();
	}

	@Override
	public void onLoadContractFailure(boolean shouldCreateContract) {
		mView.hideMyWalkings();
	}
}
