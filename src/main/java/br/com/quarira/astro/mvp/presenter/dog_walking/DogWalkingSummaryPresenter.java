/*
 * Loads one dog-walking summary for a view: get shows the loading indicator, runs
 * DogWalkingSummaryBO.getSummary inside a CustomAsyncTask, then in onPostExecute hides the
 * indicator and sends either onFail or onSuccess to the view. The presenter holds only the view
 * and a BO it creates itself.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingSummary;
import br.com.quarira.astro.mvp.model.business.dog_walking.DogWalkingSummaryBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingSummaryView;

public class DogWalkingSummaryPresenter {

    private final DogWalkingSummaryBO mWalkingSummaryBO;
    private final DogWalkingSummaryView view;

    public DogWalkingSummaryPresenter(DogWalkingSummaryView view) {
        this.view = view;
        mWalkingSummaryBO = new DogWalkingSummaryBO();
    }

    public void get(final int dogWalkingID) {
        this.view.showLoading();
        // Each call starts a new task, and nothing coordinates overlapping calls, so each task
        // hides the loading indicator when it finishes, whether or not another is still running.
        new CustomAsyncTask<DogWalkingSummary>() {

            @Override
            protected AsyncTaskResult<DogWalkingSummary> runTask() {
                DogWalkingSummary summary = mWalkingSummaryBO.getSummary(dogWalkingID);
                return new AsyncTaskResult<>(summary);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingSummary> taskResult) {
                super.onPostExecute(taskResult);
                view.hideLoading();
                // The result is read before the error check but only passed on in the success
                // branch.
                DogWalkingSummary result = taskResult.getResult();
                if (taskResult.hasError()) {
                    view.onFail();
                } else {
                    view.onSuccess(result);
                }
            }
        }.executeTask();
    }
}
