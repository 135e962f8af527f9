/*
 * Lists and creates payment methods through PaymentMethodDAO, each DAO call in its own
 * CustomAsyncTask. Creation is a two-step chain: registerOnIugu sends the token to createOnIugu,
 * copies cpf and the full name from the token onto the returned PaymentMethod, and only then
 * starts createOnApi, whose outcome reaches the CreateRequestHandler. fetchAll instead reports to
 * the RequestHandler held by the presenter, so it relies on the constructor that takes a handler.
 */
package br.com.quarira.astro.dog_walking.presenter;

import br.com.quarira.astro.helpers.IuguPaymentToken;
import br.com.quarira.astro.models.PaymentMethod;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.financial.PaymentMethodDAO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

import java.lang.ref.WeakReference;
import java.util.List;

public class PaymentMethodPresenter {
    public interface RequestHandler {
        void onSuccess(List<PaymentMethod> paymentMethods);
        void onFailure();
    }

    public interface CreateRequestHandler {
        void onSuccess(PaymentMethod paymentMethod);
        void onFailure();
    }

    /**
     * Held through a WeakReference so the presenter does not keep the handler alive; get() returns
     * null once the handler has been collected.
     */
    public WeakReference<RequestHandler> handler;

    public PaymentMethodPresenter() {

    }

    public PaymentMethodPresenter(RequestHandler handler) {
        this.handler = new WeakReference<RequestHandler>(handler);
    }

    public void fetchAll() {
        // Read once when fetchAll is called, so the callback goes to the handler that was
        // referenced at that moment.
        final RequestHandler handler = this.handler.get();
        new CustomAsyncTask<List<PaymentMethod>>() {
            @Override
            protected AsyncTaskResult<List<PaymentMethod>> runTask() {
                PaymentMethodDAO dao = new PaymentMethodDAO();
                List<PaymentMethod> paymentMethods = dao.fetchAll();
                return new AsyncTaskResult<List<PaymentMethod>>(paymentMethods);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<PaymentMethod>> result) {
                super.onPostExecute(result);

                if (result.hasError()) {
                    handler.onFailure();
                } else {
                    handler.onSuccess(result.getResult());
                }
            }
        }.executeTask();
    }

    /**
     * The handler gets a single callback: success after both steps, or failure from whichever step
     * ends the chain.
     */
    public void create(IuguPaymentToken iuguPaymentToken, CreateRequestHandler handler) {
        registerOnIugu(iuguPaymentToken, handler);
    }


    public void registerOnIugu(final IuguPaymentToken iuguToken, final CreateRequestHandler handler) {
        new CustomAsyncTask<PaymentMethod>() {
            @Override
            protected AsyncTaskResult<PaymentMethod> runTask() {
                PaymentMethodDAO dao = new PaymentMethodDAO();
                PaymentMethod paymentMethod = dao.createOnIugu(iuguToken);
                return new AsyncTaskResult<PaymentMethod>(paymentMethod);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PaymentMethod> result) {
                PaymentMethod paymentMethod = result.getResult();

                super.onPostExecute(result);

                if (result.hasError()) {
                    handler.onFailure();
                } else {
                    // An empty errors list from createOnIugu is the only case that continues; any
                    // entry ends the chain with onFailure, and createOnApi is never called.
                    if (paymentMethod.errors.size() == 0) {
                        paymentMethod.cpf = iuguToken.cpf;
                        paymentMethod.payment_full_name = iuguToken.getFullName();
                        // Starts a second task from this callback and passes the handler along, so
                        // the caller's callback fires from createOnApi rather than here.
                        createOnApi(paymentMethod, handler);
                    } else {
                        handler.onFailure();
                    }
                }
            }
        }.executeTask();
    }

    public void createOnApi(final PaymentMethod paymentMethod, final CreateRequestHandler handler) {
        new CustomAsyncTask<PaymentMethod>() {
            @Override
            protected AsyncTaskResult<PaymentMethod> runTask() {
                PaymentMethodDAO dao = new PaymentMethodDAO();
                dao.create(paymentMethod);
                // Returns the same PaymentMethod that was passed in, not a value from dao.create,
                // so success hands back the object filled with cpf and payment_full_name in
                // registerOnIugu.
                return new AsyncTaskResult<PaymentMethod>(paymentMethod);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PaymentMethod> result) {
                super.onPostExecute(result);

                if (result.hasError()) {
                    handler.onFailure();
                } else {
                    handler.onSuccess(result.getResult());
                }
            }
        }.executeTask();
    }
}
