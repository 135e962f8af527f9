/*
 * Checks in the background whether a user is logged in and passes the answer to a listener.
 * validateLoggedUser returns at once. When the task completes, the listener gets true if the
 * task's result carries no error and false otherwise.
 */
package br.com.quarira.astro.dog_walking.contracts.create;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

public class OnBoardPresenter {
    public interface OnBoardPresenterListener {
        void onUserLogged(boolean isUserLogged);
    }
    private final UserBO userBO;
    /**
     * Set only in the constructor and called without a null check when the task completes.
     */
    private OnBoardPresenterListener listener;

    public OnBoardPresenter(OnBoardPresenterListener listener) {
        this.listener = listener;
        this.userBO = new UserBO();
    }

    /**
     * Nothing is returned here; the outcome reaches the caller only through onUserLogged.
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
                // Logged in is taken to mean that the result has no error.
                listener.onUserLogged(!result.hasError());
            }
        }.executeTask();
    }
}
