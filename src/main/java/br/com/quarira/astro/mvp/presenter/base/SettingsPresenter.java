/*
 * Runs two background checks for the settings screen and reports each to the view. One asks
 * whether the user is in the photos test; the other asks whether a user is logged in, which
 * decides if the logout entry is shown. Both treat failure as the negative answer.
 */
package br.com.quarira.astro.mvp.presenter.base;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.base.SettingsBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.base.SettingsView;

public class SettingsPresenter {

    private final SettingsBO settingsBO;
    private final UserBO userBO;

    private final SettingsView view;

    public SettingsPresenter(SettingsView view){
        this.view = view;
        settingsBO = new SettingsBO();
        this.userBO = new UserBO();
    }

    /**
     * Any error maps to false, so a failed lookup reads the same as not being in the test. Without
     * an error the Boolean is unboxed.
     */
    private boolean getBooleanResult(AsyncTaskResult<Boolean> asyncTaskResult) {
        return asyncTaskResult.hasError() ? false : asyncTaskResult.getResult();
    }

    public void checkUserIsInPhotosTest() {
        new CustomAsyncTask<Boolean>(){
            @Override
            protected AsyncTaskResult<Boolean> runTask() {
                return new AsyncTaskResult<>(settingsBO.isInPhotosTest());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Boolean> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                boolean inPhotosTest = getBooleanResult(asyncTaskResult);
                view.userIsInPhotosTest(inPhotosTest);
            }
        }.executeTask();
    }

    public void validateLoggedUserToShowLogoutMenu() {
        new CustomAsyncTask<Void>(){
            @Override
            protected AsyncTaskResult<Void> runTask() {
                // The call's outcome matters only through whether it throws. Any thrown error
                // becomes an error result that hides the logout menu, and a normal return shows
                // it.
                userBO.validateIfUserIsLogged();
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> aVoidAsyncTaskResult) {
                super.onPostExecute(aVoidAsyncTaskResult);
                if(aVoidAsyncTaskResult.hasError()){
                    view.hideLogoutMenu();
                    return;
                }
                view.showLogoutMenu();
            }
        }.executeTask();
    }
}
