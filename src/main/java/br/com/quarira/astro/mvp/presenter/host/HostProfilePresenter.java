/*
 * Loads a host profile in two chained background tasks, first the HostList through HostBO and then
 * its pricing, and shows the host only once both succeed. The loading indicator covers only the
 * first request and is hidden when the host data arrives, before the price request starts. A
 * failure in either step shows an error and closes the screen through the view. The caller's
 * service type decides whether the persisted check-in and check-out dates are sent with the price
 * request.
 */
package br.com.quarira.astro.mvp.presenter.host;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.model.business.host.HostBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.new_structure.data.model.host.ResponsePricing;
import br.com.quarira.astro.new_structure.feature.profile.host.HostProfileView;

import java.util.Calendar;

public class HostProfilePresenter {

    private final HostProfileView view;

    private final HostBO hostBO;

    public HostProfilePresenter(HostProfileView view) {
        this.view = view;

        this.hostBO = new HostBO();
    }

    public void fetchHostData(final long hostListId, final ServiceType serviceType) {
        view.showLoadingNew();

        new CustomAsyncTask<HostList>() {

            @Override
            protected AsyncTaskResult<HostList> runTask() {
                HostList hostList = hostBO.fetchHostData(hostListId);

                return new AsyncTaskResult<>(hostList);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HostList> result) {
                super.onPostExecute(result);

                onFetchHostDataResult(result, serviceType);
            }

        }.executeTask();
    }

    /**
     * Only BOARDING uses the dates saved in Session; every other service type sends null check-in
     * and check-out. The final copies are needed because the anonymous task can capture only
     * effectively final variables, and checkIn and checkOut are reassigned.
     */
    private void fetchPrice(final HostList hostList, ServiceType serviceType) {

        Calendar checkIn = null;
        Calendar checkOut = null;

        if (serviceType == ServiceType.BOARDING) {
            checkIn = Session.getInstance().getPersistedCheckIn();
            checkOut = Session.getInstance().getPersistedCheckOut();
        }

        final Calendar finalCheckIn = checkIn;
        final Calendar finalCheckOut = checkOut;

        new CustomAsyncTask<ResponsePricing>() {

            @Override
            protected AsyncTaskResult<ResponsePricing> runTask() {
                // Price is requested by the id of the loaded host's user, so hostList.user must be
                // set.
                ResponsePricing responsePricing = hostBO.fetchPrice(hostList.user.getId(), finalCheckIn, finalCheckOut);

                return new AsyncTaskResult<>(responsePricing);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<ResponsePricing> result) {
                super.onPostExecute(result);

                if (result.hasError()) {
                    view.showErrorMessageAndFinishActivity();
                } else {
                    ResponsePricing responsePricing = result.getResult();

                    view.showHostData(hostList, responsePricing);
                }
            }

        }.executeTask();
    }

    /**
     * hideLoadingNew runs before the error check, so the indicator is gone on both paths; the
     * following price step shows no loading indicator of its own.
     */
    private void onFetchHostDataResult(AsyncTaskResult<HostList> result, ServiceType serviceType) {
        view.hideLoadingNew();

        if (result.hasError()) {
            view.showErrorMessageAndFinishActivity();
        } else {
            HostList hostList = result.getResult();

            fetchPrice(hostList, serviceType);
        }
    }

}
