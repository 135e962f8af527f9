/*
 * Loads and saves the customer's data for the customer screen. Each call shows its own loading
 * indicator before starting the task and hides it in onPostExecute ahead of any result handling,
 * so the indicator is cleared on success and failure alike. Update failures are sorted by
 * exception type into a state message, a validation message carrying the exception, or the API's
 * error map.
 */
package br.com.quarira.astro.mvp.presenter.user;

import br.com.quarira.astro.models.Customer;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.exceptions.customer.CustomerException;
import br.com.quarira.astro.exceptions.customer.CustomerStateException;
import br.com.quarira.astro.mvp.exceptions.user.CustomerAPIErrorException;
import br.com.quarira.astro.mvp.model.business.user.CustomerBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.user.CustomerView;

public class CustomerPresenter {

    private final CustomerView view;

    private final CustomerBO customerBO;

    public CustomerPresenter(CustomerView view) {
        this.view = view;

        customerBO = new CustomerBO();
    }

    /**
     * Any error in the fetch gives the same onCustomerDataGotError callback; the exception type is
     * not inspected here.
     */
    public void getCustomerData() {
        view.showLoading();

        new CustomAsyncTask<Customer>() {

            @Override
            protected AsyncTaskResult<Customer> runTask() {
                Customer customer = customerBO.getCustomerData();
                return new AsyncTaskResult<>(customer);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Customer> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if(result.hasError()) {
                    view.onCustomerDataGotError();
                    return;
                }

                Customer customer = result.getResult();

                view.onCustomerDataGotSuccess(customer);
            }
        }.executeTask();
    }

    /**
     * The customer object is handed to customerBO.update as given. On success the view only gets a
     * signal, not a refreshed customer.
     */
    public void updateCustomerData(final Customer customer) {
        view.showUpdateCustomerLoading();

        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                customerBO.update(customer);
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                view.hideUpdateCustomerLoading();

                if(result.hasError()) {

                    handleUpdateCustomerDataError(result.getError());

                    return;
                }
                view.onCustomerDataUpdateSuccess();
            }
        }.executeTask();
    }

    /**
     * The checks run in order and the first match wins, so CustomerStateException is tested before
     * CustomerException; if it is a subtype, the state message takes precedence. An error of any
     * other type falls through with no callback, and the screen only sees the loading indicator
     * hidden.
     */
    private void handleUpdateCustomerDataError(Throwable throwable) {
        if(throwable instanceof CustomerStateException) {
            view.showCustomerValidationStateErrorMessage();
            return;
        }

        if(throwable instanceof CustomerException) {
            CustomerException customerException = (CustomerException) throwable;

            view.showCustomerValidationErrorMessage(customerException);
            return;
        }

        if(throwable instanceof CustomerAPIErrorException) {
            CustomerAPIErrorException customerAPIErrorException = (CustomerAPIErrorException) throwable;

            view.onCustomerDataUpdateError(customerAPIErrorException.getErrorsMap());
            return;
        }
    }
}
