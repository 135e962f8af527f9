/*
 * Drives a walker's dashboard: three status actions (start, stop, on the way) and a fetch of one
 * day's walkings each call WalkerDashboardBO inside their own CustomAsyncTask and report back to
 * WalkerDashboardView. Every method shows the loading indicator before starting the task and hides
 * it in onPostExecute before calling the view. The three status actions share one pattern for
 * turning the task result into a view callback, while the fetch has a simpler one.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkerProfilePayload;
import br.com.quarira.astro.mvp.model.business.dog_walking.WalkerDashboardBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.dog_walking.WalkerDashboardView;

import java.util.Date;

public class WalkerDashboardPresenter {

    private final WalkerDashboardView mView;
    /**
     * Created by the constructor, so each presenter has its own BO instance.
     */
    private final WalkerDashboardBO mWalkerDashboardBO;

    public WalkerDashboardPresenter(WalkerDashboardView mView) {
        this.mView = mView;
        mWalkerDashboardBO = new WalkerDashboardBO();
    }

    public void startWalking(final DogWalking walking) {

        mView.showLoading();
        new CustomAsyncTask<DogWalking>() {

            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking result = mWalkerDashboardBO.startWalking(walking);
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> taskResult) {
                super.onPostExecute(taskResult);
                mView.hideLoading();
                // Null stands for failure here; a successful BO call that itself returns null
                // looks the same to the view.
                DogWalking result = taskResult.hasError() ? null : taskResult.getResult();
                // The original walking argument is passed alongside the result, so after a
                // failure, when result is null, the view still knows which walking the answer
                // belongs to; stopWalking and onTheWay do the same.
                mView.didStartWalking(walking, result);
            }
        }.executeTask();
    }

    public void stopWalking(final DogWalking walking) {

        mView.showLoading();
        new CustomAsyncTask<DogWalking>() {

            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking result = mWalkerDashboardBO.stopWalking(walking);
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> taskResult) {
                super.onPostExecute(taskResult);
                mView.hideLoading();
                DogWalking result = taskResult.hasError() ? null : taskResult.getResult();
                mView.didStopWalking(walking, result);
            }
        }.executeTask();
    }

    public void onTheWay(final DogWalking walking) {

        mView.showLoading();
        new CustomAsyncTask<DogWalking>() {

            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking result = mWalkerDashboardBO.onTheWay(walking);
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> taskResult) {
                super.onPostExecute(taskResult);
                mView.hideLoading();
                DogWalking result = taskResult.hasError() ? null : taskResult.getResult();
                mView.didMarkOnTheWay(walking, result);
            }
        }.executeTask();
    }

    public void fetchWalkings(final Date day) {

        mView.showLoading();
        new CustomAsyncTask<WalkerProfilePayload>() {

            @Override
            protected AsyncTaskResult<WalkerProfilePayload> runTask() {
                WalkerProfilePayload result = mWalkerDashboardBO.getWalkerWalkings(day);
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<WalkerProfilePayload> taskResult) {
                super.onPostExecute(taskResult);
                mView.hideLoading();
                // Unlike the three status actions, no hasError check is made; populateWalkings
                // receives whatever getResult returns, error or not.
                WalkerProfilePayload result = taskResult.getResult();
                mView.populateWalkings(result);
            }
        }.executeTask();
    }
}
