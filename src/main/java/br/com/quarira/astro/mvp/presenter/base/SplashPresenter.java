/*
 * Runs two independent jobs through CustomAsyncTask for the splash screen: loading the general
 * settings, with no result sent back, and fetching the session so the view learns whether the user
 * should be treated as removed.
 */
package br.com.quarira.astro.mvp.presenter.base;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.base.SettingsBO;
import br.com.quarira.astro.mvp.model.business.user.SessionBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.new_structure.splash.SplashView;

public class SplashPresenter {

    private final SplashView splashView;
    private final SettingsBO settingsBO;
    private final SessionBO sessionBO;

    public SplashPresenter(final SplashView splashView) {
        this.splashView = splashView;
        settingsBO = new SettingsBO();
        sessionBO = new SessionBO();
    }

    /**
     * Nothing reaches the view from this task, so the splash flow does not wait on it or see its
     * failure.
     */
    public void loadSettings() {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult runTask() {
                settingsBO.loadGeneralSettings();
                return new AsyncTaskResult();
            }
        }.executeTask();
    }

    public void checkUser() {
        new CustomAsyncTask<Session>() {
            @Override
            protected AsyncTaskResult<Session> runTask() {
                return new AsyncTaskResult(sessionBO.fetchSession());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Session> result) {
                super.onPostExecute(result);

                // A failed session fetch is reported as true, the same value a removed user
                // produces, so the view handles both cases alike.
                if (!result.hasError()) {
                    // Passes the removed flag of the fetched session's user straight to the view.
                    splashView.onUserChecked(result.getResult().user.isRemoved());
                } else {
                    splashView.onUserChecked(true);
                }
            }
        }.executeTask();
    }

}
