/*
 * Runs the splash screen's background work on CustomAsyncTask. loadSettings loads general settings
 * and reports nothing back. checkUser fetches the session and tells the SplashView whether the
 * user counts as removed, and any fetch error is reported as removed. Each call starts a new task.
 */
package br.com.quarira.astro.new_structure.feature.splash;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.base.SettingsBO;
import br.com.quarira.astro.mvp.model.business.user.SessionBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.new_structure.splash.SplashView;

public class SplashPresenter {

    // region - class variables
    private final SettingsBO settingsBO;
    private final SessionBO sessionBO;
    private final SplashView splashView;
    // endregion

    // region - constructors / init
    public SplashPresenter(SplashView splashView) {
        this.splashView = splashView;

        // Business Objects instantiation
        settingsBO = new SettingsBO();
        sessionBO = new SessionBO();
    }
    // endregion

    // region - business methods
    public void loadSettings() {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                // The result is discarded and the view is not told when loading finishes, so
                // callers cannot wait on it.
                settingsBO.loadGeneralSettings();
                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }

    public void checkUser() {
        new CustomAsyncTask<Session>() {
            @Override
            protected AsyncTaskResult<Session> runTask() {
                return new AsyncTaskResult<>(sessionBO.fetchSession());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Session> result) {
                super.onPostExecute(result);
                // On success the session and its user are dereferenced directly. On error the user
                // is reported as removed, which sends the view down its removed-user path.
                if(!result.hasError()) {
                    splashView.onUserChecked(result.getResult().user.isRemoved());
                } else {
                    splashView.onUserChecked(true);
                }
            }
        }.executeTask();
    }
    //endregion
}
