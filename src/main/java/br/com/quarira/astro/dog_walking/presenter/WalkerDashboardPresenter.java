/*
 * Drives the walker dashboard screen by running WalkerDashboardBO calls asynchronously and pushing
 * the results to a WalkerDashboardView. Every public method follows the same order: showLoading on
 * the view, run the BO call inside a CustomAsyncTask, then hideLoading before handing the result
 * to the view. The view and one BO instance are fixed at construction and shared by every task
 * this presenter starts.
 */
package br.com.quarira.astro.dog_walking.presenter;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.models.WalkerProfilePayload;
import br.com.quarira.astro.dog_walking.view.WalkerDashboardView;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.dog_walking.WalkerDashboardBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

public class WalkerDashboardPresenter {
    private final WalkerDashboardView mView;
    private final WalkerDashboardBO mWalkerDashboardBO;

    public WalkerDashboardPresenter(WalkerDashboardView view) {
        this.mView = view;
        this.mWalkerDashboardBO = new WalkerDashboardBO();
    }

    /**
     * The view receives both the walking it passed in and the one returned by the BO; the second
     * is null when the task reports an error, so the view tells success from failure by that
     * argument.
     */
    public void startWalking(final DogWalking walking) {
        mView.showLoading();

        new CustomAsyncTask<DogWalking>() {
            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking newWalking = mWalkerDashboardBO.startWalking(walking);
                return new AsyncTaskResult<DogWalking>(newWalking);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> result) {
                super.onPostExecute(result);
                // hideLoading runs before the result callback, so the view has already left its
                // loading state when it handles the outcome.
                mView.hideLoading();
                mView.didStartWalking(walking, (result.hasError() ? null : result.getResult()));
            }
        }.executeTask();
    }

    /**
     * Mirrors startWalking: on error, didStopWalking gets null as its second argument alongside
     * the original walking.
     */
    public void stopWalking(final DogWalking walking) {
        mView.showLoading();

        new CustomAsyncTask<DogWalking>() {
            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking newWalking = mWalkerDashboardBO.stopWalking(walking);
                return new AsyncTaskResult<DogWalking>(newWalking);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> result) {
                super.onPostExecute(result);
                mView.hideLoading();
                mView.didStopWalking(walking, (result.hasError() ? null : result.getResult()));
            }
        }.executeTask();
    }

    public void fetchWalkings() {
        mView.showLoading();

        new CustomAsyncTask<WalkerProfilePayload>() {
            @Override
            protected AsyncTaskResult<WalkerProfilePayload> runTask() {
                WalkerProfilePayload payload = mWalkerDashboardBO.getWalkerWalkings();
                return new AsyncTaskResult<WalkerProfilePayload>(payload);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<WalkerProfilePayload> result) {
                super.onPostExecute(result);
                mView.hideLoading();
                // The payload goes to populateWalkings exactly as getResult returns it; this
                // method has no hasError branch.
                mView.populateWalkings(result.getResult());
            }
        }.executeTask();
    }
}
