/*
 * Presenter that loads and changes the user's settings through UserSettingsBO and reports each
 * outcome to a UserSettingsView. Every public method starts a CustomAsyncTask whose runTask calls
 * the BO and wraps its return in an AsyncTaskResult, then onPostExecute branches on hasError to
 * pick a view callback. The three flows give different feedback: loading reports success and
 * failure, the WhatsApp change reports only success, and the terms change also shows and hides a
 * loading state around the call.
 */
package br.com.quarira.astro.mvp.presenter.user;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.user.UserSettings;
import br.com.quarira.astro.mvp.model.business.user.UserSettingsBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.user.UserSettingsView;

public class UserSettingsPresenter {
    
    private final UserSettingsView view;
    private final UserSettingsBO userSettingsBO;

    public UserSettingsPresenter(UserSettingsView view) {
        this.view = view;
        // Each presenter owns its own BO instance rather than receiving one from outside.
        this.userSettingsBO = new UserSettingsBO();
    }

    public void getUserSettings() {
        new CustomAsyncTask<UserSettings>() {
            @Override
            protected AsyncTaskResult<UserSettings> runTask() {
                return new AsyncTaskResult<>(userSettingsBO.getUserSettings());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<UserSettings> result) {
                // The superclass handling runs first, before any view callback.
                super.onPostExecute(result);
                
                if (result.hasError()) {
                    view.onUserSettingsGotFailure();
                    return;
                }

                UserSettings userSettings = result.getResult();
                view.onUserSettingsGotSuccess(userSettings);
            }
        }.executeTask();
    }

    public void setWhatsappAccepted(final boolean accepted) {
        new CustomAsyncTask<UserSettings>() {
            @Override
            protected AsyncTaskResult<UserSettings> runTask() {
                return new AsyncTaskResult<>(userSettingsBO.setWhatsappAccepted(accepted));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<UserSettings> result) {
                super.onPostExecute(result);

                // An error ends the flow without telling the view, so only successful updates
                // reach it.
                if (result.hasError()) {
                    return;
                }

                UserSettings userSettings = result.getResult();
                view.onSettingsUpdatedSuccess(userSettings);
            }
        }.executeTask();
    }

    public void setUpdatedTermsAccepted(final boolean accepted) {
        // Loading is shown before the task starts, and the task clears it whatever the outcome.
        view.showLoading();

        new CustomAsyncTask<UserSettings>() {
            @Override
            protected AsyncTaskResult<UserSettings> runTask() {
                return new AsyncTaskResult<>(userSettingsBO.setUpdatedTermsAccepted(accepted));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<UserSettings> result) {
                super.onPostExecute(result);

                // Hidden before the branch so the loading state is cleared on both error and
                // success.
                view.hideLoading();

                if (result.hasError()) {
                    view.onSettingsUpdatedError();
                    return;
                }

                UserSettings userSettings = result.getResult();
                view.onSettingsUpdatedSuccess(userSettings);
            }
        }.executeTask();
    }
}
