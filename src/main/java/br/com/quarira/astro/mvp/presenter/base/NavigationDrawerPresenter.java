/*
 * Updates navigation drawer entries from background checks. loadWalkerDashboard hides the walker
 * entry up front and shows it only when the loaded general settings mark the user as a dog walker.
 * checkDisapprovedOrInactiveHost chains into checkInactiveHost when the host is not disapproved.
 * That second check falls back to the session's active-host flag to decide whether to offer
 * becoming a host.
 */
package br.com.quarira.astro.mvp.presenter.base;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.base.SettingsBO;
import br.com.quarira.astro.mvp.model.business.host.HostBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.base.NavigationDrawerView;
import br.com.quarira.astro.new_structure.data.model.DHSettings;

public class NavigationDrawerPresenter {

    private final NavigationDrawerView mView;
    private final SettingsBO mSettingsBO;
    private final HostBO hostBO;

    public NavigationDrawerPresenter(NavigationDrawerView view){
        mView = view;
        mSettingsBO = new SettingsBO();
        hostBO = new HostBO();
    }

    public void loadWalkerDashboard() {
        // Hiding before the load keeps the entry hidden while settings load and when loading
        // fails, since the error branch changes nothing.
        mView.hideWalkerDashboard();
        new CustomAsyncTask<DHSettings>(){
            @Override
            protected AsyncTaskResult<DHSettings> runTask() {
                return new AsyncTaskResult<>(mSettingsBO.loadGeneralSettings());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DHSettings> dhSettingsAsyncTaskResult) {
                super.onPostExecute(dhSettingsAsyncTaskResult);

                if (dhSettingsAsyncTaskResult.hasError()) {
                    return;
                }

                if (dhSettingsAsyncTaskResult.getResult().isDogWalker()) {
                    mView.showWalkerDashboard();
                } else {
                    mView.hideWalkerDashboard();
                }
            }
        }.executeTask();

    }

    public void checkDisapprovedOrInactiveHost() {
        new CustomAsyncTask<Boolean>(){
            @Override
            protected AsyncTaskResult<Boolean> runTask() {
                return new AsyncTaskResult<>(hostBO.isHostDisapproved());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Boolean> result) {
                super.onPostExecute(result);
                // A failed disapproval check shows the become-host entry and skips the inactive
                // check entirely.
                if (result.hasError()) {
                    mView.showBecomeHost();
                    return;
                }

                // The Boolean is unboxed here. When it is false, checkInactiveHost starts its own
                // task, so the two lookups run one after the other.
                if (result.getResult()) {
                    mView.setDisapprovedHost();
                } else {
                    checkInactiveHost();
                }
            }
        }.executeTask();
    }

    public void checkInactiveHost() {
        new CustomAsyncTask<Boolean>(){
            @Override
            protected AsyncTaskResult<Boolean> runTask() {
                return new AsyncTaskResult<>(hostBO.isHostInactive());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Boolean> result) {
                super.onPostExecute(result);
                // Unlike the disapproval check, an error here leaves the view unchanged.
                if (result.hasError()) {
                    return;
                }

                if (result.getResult()) {
                    mView.setInactiveHost();
                } else if (Session.getInstance().isActiveHost()) {
                    mView.hideBecomeHost();
                } else {
                    mView.showBecomeHost();
                }
            }
        }.executeTask();
    }
}
