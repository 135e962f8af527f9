/*
 * Loads the DH payment methods for one gateway in the background and hands them to a
 * DhPaymentMethodView. fetchAllByGateway starts a one-shot CustomAsyncTask: its runTask calls the
 * business object, and its onPostExecute sends the outcome to exactly one view callback. fetchAll
 * only calls it with a fixed gateway.
 */
package br.com.quarira.astro.mvp.presenter.payment;

import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;
import br.com.quarira.astro.mvp.model.business.payment.DhPaymentMethodBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.payment.DhPaymentMethodView;

import java.util.List;

public class DhPaymentMethodPresenter {
    private final DhPaymentMethodView view;
    private final DhPaymentMethodBO dhPaymentMethodBO;

    public DhPaymentMethodPresenter(DhPaymentMethodView view) {
        this.view = view;
        dhPaymentMethodBO = new DhPaymentMethodBO();
    }

    public void fetchAll() {
        // The no-argument variant always asks for IUGU, so its callers never choose the gateway.
        fetchAllByGateway(GatewayType.IUGU);
    }

    public void fetchAllByGateway(final GatewayType gatewayType) {
        new CustomAsyncTask<List<DhPaymentMethod>>() {
            @Override
            protected AsyncTaskResult<List<DhPaymentMethod>> runTask() {
                List<DhPaymentMethod> methods = dhPaymentMethodBO.fetchAll(gatewayType);
                return new AsyncTaskResult<List<DhPaymentMethod>>(methods);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<DhPaymentMethod>> result) {
                super.onPostExecute(result);

                // Any error on the result leads to a bare onFailure with no detail. Otherwise the
                // list goes to the view as the business object returned it.
                if (result.hasError()) {
                    view.onFailure();
                } else {
                    view.onDhPaymentMethodsGot(result.getResult());
                }
            }
        }.executeTask();
    }
}
