/*
 * Fetches the host dashboard for the dashboard screen in two ways. The checked path first asks
 * whether the user has already seen the dashboard. If that check fails with
 * UserHasNotSeenHostDashboard, the dashboard is not loaded and the view shows an explanation
 * instead. The unchecked path records the dashboard as seen and then loads it.
 */
package br.com.quarira.astro.mvp.presenter.user;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.user.HostDashboard;
import br.com.quarira.astro.mvp.exceptions.user.UserHasNotSeenHostDashboard;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.user.DashboardView;

public class DashboardPresenter {

    private final DashboardView view;
    private final UserBO userBO;

    public DashboardPresenter(DashboardView view) {
        this.view = view;
        this.userBO = new UserBO();
    }

    public void fetchDashboardData() {
        view.showLoading();

        new CustomAsyncTask<HostDashboard>() {

            @Override
            protected AsyncTaskResult<HostDashboard> runTask() {
                // If the seen check throws, getHostDashboard is never reached, so the dashboard is
                // not loaded on that pass.
                userBO.checkIfUserHasSeenHostDashboard();
                HostDashboard hostDashboard = userBO.getHostDashboard();
                return new AsyncTaskResult<>(hostDashboard);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HostDashboard> result) {
                super.onPostExecute(result);
                view.hideLoading();

                // Every error is passed to showDashboardExplanation, but only
                // UserHasNotSeenHostDashboard produces a view call. A failure of getHostDashboard
                // just leaves the screen with the loader hidden.
                if(result.hasError()) {
                    Throwable error = result.getError();
                    showDashboardExplanation(error);
                    return;
                }

                HostDashboard hostDashboard = result.getResult();

                view.onDashboardGot(hostDashboard);
            }
        }.executeTask();
    }

    public void fetchDashboardDataWithoutCheck() {
        view.showLoading();

        new CustomAsyncTask<HostDashboard>() {

            @Override
            protected AsyncTaskResult<HostDashboard> runTask() {
                // The seen confirmation runs before the load, so if confirming throws, the
                // dashboard is not fetched either and the error branch below shows nothing.
                userBO.confirmHostDashBoardHasBeenSeen();
                HostDashboard hostDashboard = userBO.getHostDashboard();
                return new AsyncTaskResult<>(hostDashboard);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HostDashboard> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if(result.hasError()) {
                    return;
                }

                HostDashboard hostDashboard = result.getResult();

                view.onDashboardGot(hostDashboard);
            }

        }.executeTask();
    }

    private void showDashboardExplanation(Throwable error) {
        if(error instanceof UserHasNotSeenHostDashboard) {
            view.showDashboardExplanation();
        }
    }
}
