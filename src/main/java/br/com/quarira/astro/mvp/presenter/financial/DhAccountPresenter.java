/*
 * Loads the account or changes its auto-refill setting through static DhAccountBO calls inside a
 * CustomAsyncTask, and reports to a single RequestAccountHandler. Both methods end the same way:
 * onFail on any error, otherwise onSuccess with the account the BO returned. The handler is fixed
 * at construction, so every request from one presenter reports to the same handler.
 */
package br.com.quarira.astro.mvp.presenter.financial;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.model.business.financial.DhAccountBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

public class DhAccountPresenter {

    public interface RequestAccountHandler {

        void onSuccess(DhAccount dhAccount);
        void onFail();

    }

    /**
     * Final and set once; it receives the results of both getAccount and setAccountAutoRefill.
     */
    private final RequestAccountHandler mHandler;

    public DhAccountPresenter(RequestAccountHandler handler) {
        mHandler = handler;
    }

    public void getAccount() {

        new CustomAsyncTask<DhAccount>() {

            @Override
            protected AsyncTaskResult<DhAccount> runTask() {

                DhAccount dhAccount = DhAccountBO.getAccount();

                return new AsyncTaskResult<>(dhAccount);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DhAccount> result) {
                super.onPostExecute(result);

                // Read before the error check, but on error it is not passed on, since only onFail
                // is called.
                DhAccount dhAccount = result.getResult();

                if (result.hasError()) {
                    mHandler.onFail();
                } else {
                    mHandler.onSuccess(dhAccount);
                }
            }

        }.executeTask();
    }

    /**
     * The account returned by the update goes straight to onSuccess, so the handler sees the state
     * after the change without a separate getAccount call.
     */
    public void setAccountAutoRefill(final boolean autoRefill) {

        new CustomAsyncTask<DhAccount>() {

            @Override
            protected AsyncTaskResult<DhAccount> runTask() {

                DhAccount dhAccount = DhAccountBO.setAccountAutoRefill(autoRefill);

                return new AsyncTaskResult<>(dhAccount);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DhAccount> result) {
                super.onPostExecute(result);

                DhAccount dhAccount = result.getResult();

                if (result.hasError()) {
                    mHandler.onFail();
                } else {
                    mHandler.onSuccess(dhAccount);
                }
            }

        }.executeTask();
    }

}
