/*
 * Checks in a background task whether a user is logged in and tells the listener, passing true
 * when the check finished without error and false otherwise.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking.create;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

public class OnBoardPresenter {

    public interface OnBoardPresenterListener {

        void onUserLogged(boolean isLogged);

    }

    private OnBoardPresenterListener listener;

    private final UserBO userBO;

    public OnBoardPresenter(OnBoardPresenterListener listener) {
        this.listener = listener;

        this.userBO = new UserBO();
    }

    /**
     * validateIfUserIsLogged returns nothing, so its outcome is read only from result.hasError();
     * an empty result with no value is all the task needs to return.
     */
    public void validateLoggedUser() {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                userBO.validateIfUserIsLogged();

                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                listener.onUserLogged(!result.hasError());
            }

        }.executeTask();
    }

}
