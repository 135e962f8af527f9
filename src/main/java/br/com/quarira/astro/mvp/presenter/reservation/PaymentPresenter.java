/*
 * Drives the payment screens: it loads payment data, the available payment methods, price items
 * and installments, and it submits a payment. Each public method runs a CustomAsyncTask whose
 * runTask calls PaymentBO or the pricing object, and whose onPostExecute passes the outcome to a
 * view. The constructor used decides which views are set, and the others stay null. The methods
 * that use paymentView return at once when it is null. fetchPaymentMethods and its visibility
 * helpers use oldPaymentView with no check, so they need the OldPaymentView constructor.
 */
package br.com.quarira.astro.mvp.presenter.reservation;

import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.models.Payment;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.payment.ApiPaymentMethod;
import br.com.quarira.astro.models.payment.PaymentMethodsContainer;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.entity.payment.PaymentResult;
import br.com.quarira.astro.mvp.exceptions.payment.DHPaymentException;
import br.com.quarira.astro.mvp.model.business.reservation.PaymentBO;
import br.com.quarira.astro.mvp.model.business.reservation.ReservationPricingDAO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.payment.CreditCardView;
import br.com.quarira.astro.mvp.view.payment.PaymentView;
import br.com.quarira.astro.mvp.view.reservation.OldPaymentView;
import br.com.quarira.astro.new_structure.data.PriceItemsObject;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;

import java.util.List;

public class PaymentPresenter {

    /**
     * Null when the presenter was built with the OldPaymentView constructor, which makes every
     * paymentView-based public method a silent no-op.
     */
    private PaymentView paymentView;
    private CreditCardView creditCardView;
    /**
     * Set only by the OldPaymentView constructor, and read without a null check by
     * fetchPaymentMethods and the three setVisibility helpers.
     */
    private OldPaymentView oldPaymentView;
    private final PaymentBO paymentBO;
    /**
     * Used only by fetchPriceItems; every other call goes through paymentBO.
     */
    private final ReservationPricingDAO pricingBO;

    public PaymentPresenter(PaymentView paymentView) {
        this.paymentView = paymentView;
        paymentBO = new PaymentBO();
        pricingBO = new ReservationPricingDAO();
    }

    public PaymentPresenter(OldPaymentView oldPaymentView) {
        this.oldPaymentView = oldPaymentView;
        paymentBO = new PaymentBO();
        pricingBO = new ReservationPricingDAO();
    }

    public PaymentPresenter(PaymentView paymentView, CreditCardView creditCardView) {
        this.paymentView = paymentView;
        this.creditCardView = creditCardView;
        paymentBO = new PaymentBO();
        pricingBO = new ReservationPricingDAO();
    }


    /**
     * Shows loading, fetches the reservation's PaymentData through paymentBO, then hands it to
     * paymentDataGot or shows a generic error.
     */
    public void fetchPaymentData(final long reservationId) {
        if (paymentView == null)
            return;

        paymentView.showLoading();

        new CustomAsyncTask<PaymentData>() {
            @Override
            protected AsyncTaskResult<PaymentData> runTask() {
                PaymentData paymentData = paymentBO.getPaymentData(reservationId);
                return new AsyncTaskResult<PaymentData>(paymentData);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PaymentData> result) {
                super.onPostExecute(result);
                // hideLoading runs before the error check, so the spinner is cleared on both
                // failure and success.
                paymentView.hideLoading();

                if (result.hasError()) {
                    paymentView.showGenericError();
                    return;
                }

                PaymentData paymentData = result.getResult();
                paymentView.paymentDataGot(paymentData);

            }
        }.executeTask();
    }

    /**
     * Needs a presenter built with an OldPaymentView, because oldPaymentView is used here without
     * the null guard the other fetches have.
     */
    public void fetchPaymentMethods(final Reservation reservation){

        oldPaymentView.showLoading();
        new CustomAsyncTask<PaymentMethodsContainer>() {
            @Override
            protected AsyncTaskResult<PaymentMethodsContainer> runTask() {
                PaymentMethodsContainer paymentMethodsContainer = paymentBO.getAllPaymentMethods(reservation);
                return new AsyncTaskResult<PaymentMethodsContainer>(paymentMethodsContainer);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PaymentMethodsContainer> result) {
                super.onPostExecute(result);

                oldPaymentView.hideLoading();

                if(result.hasError()){
                    oldPaymentView.showGenericErrorOnFetchPaymentMethods();
                } else {

                    // All methods are hidden first, and the three helpers then show only those the
                    // container holds, so nothing from an earlier load stays visible.
                    oldPaymentView.hideAllPaymentMethods();
                    PaymentMethodsContainer paymentMethods = result.getResult();
                    setVisibilityOfPaymentMethods(paymentMethods);

                }
            }
        }.executeTask();
    }

    /**
     * Unlike the other fetches, this one signals loading through setLoadingPriceItems(true) and
     * never calls hideLoading. couponId and installments are boxed, so they may be null, and they
     * are forwarded unchanged. shouldReloadInstallments is only echoed back to the view in both
     * outcomes.
     */
    public void fetchPriceItems(final long reservationId, final Long couponId, Integer installments, boolean shouldReloadInstallments){
        if(paymentView == null){
            return;
        }

        paymentView.setLoadingPriceItems(true);
        new CustomAsyncTask<PriceItemsObject>() {
            @Override
            protected AsyncTaskResult<PriceItemsObject> runTask() {
                // The product type key is always the reservation one, whatever the caller.
                PriceItemsObject priceItemsObject = pricingBO.getPriceItems(reservationId, InboxProductType.RESERVATION.getKey(), couponId, installments);
                return new AsyncTaskResult<PriceItemsObject>(priceItemsObject);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PriceItemsObject> result) {
                super.onPostExecute(result);

                if (result.hasError()) {
                    // A null PriceItemsObject is how failure reaches the view, so
                    // didFinishLoadingPriceItems must accept null.
                    paymentView.didFinishLoadingPriceItems(null, shouldReloadInstallments);
                    return;
                }

                PriceItemsObject priceItemsObject = result.getResult();
                paymentView.didFinishLoadingPriceItems(priceItemsObject, shouldReloadInstallments);
            }
        }.executeTask();
    }

    /**
     * Each helper reads one getter of the container and treats non-null as available, so the three
     * methods are decided independently.
     */
    private void setVisibilityOfPaymentMethods(PaymentMethodsContainer paymentMethodsContainer) {
        setVisibilityOfIuguBankSlip(paymentMethodsContainer);
        setVisibilityOfIuguCreditCard(paymentMethodsContainer);
        setVisibilityOfManualPayment(paymentMethodsContainer);
    }

    /**
     * Forwards gatewayType, value and country to paymentBO.getInstallments and passes the list to
     * installmentsGot.
     */
    public void fetchInstallments(final GatewayType gatewayType, final Double value, final String country) {
        if(paymentView == null){
            return;
        }

        paymentView.showLoading();
        new CustomAsyncTask<List<Installment>>() {
            @Override
            protected AsyncTaskResult<List<Installment>> runTask() {

                List<Installment> installmentsList = paymentBO.getInstallments(gatewayType, value, country);
                return new AsyncTaskResult<List<Installment>>(installmentsList);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<Installment>> result) {
                super.onPostExecute(result);
                paymentView.hideLoading();

                if (result.hasError()) {
                    // Errors here reuse the payment-methods error message rather than the generic
                    // one.
                    paymentView.showGenericErrorOnFetchPaymentMethods();
                    return;
                }

                List<Installment> installments = result.getResult();
                paymentView.installmentsGot(installments);
            }
        }.executeTask();
    }

    private void setVisibilityOfIuguBankSlip(PaymentMethodsContainer paymentMethodsContainer){
        if (paymentMethodsContainer.getIuguBankSlip() != null) {
            oldPaymentView.showIuguBankSlip();
        } else {
            oldPaymentView.hideIuguBankSlip();
        }
    }

    private void setVisibilityOfIuguCreditCard(PaymentMethodsContainer paymentMethodsContainer) {
        ApiPaymentMethod apiPaymentMethod = paymentMethodsContainer.getIuguCreditCard();

        if (apiPaymentMethod != null) {
            // The credit-card option gets the method's bunchOfInstallments, so the view can offer
            // the installment choices with it.
            oldPaymentView.showIuguCreditCard(apiPaymentMethod.bunchOfInstallments);
        } else {
            oldPaymentView.hideIuguCreditCard();
        }
    }

    private void setVisibilityOfManualPayment(PaymentMethodsContainer paymentMethodsContainer) {
        if (paymentMethodsContainer.getManualPayment() != null) {
            oldPaymentView.showManualPayment();
        } else {
            oldPaymentView.hideManualPayment();
        }
    }

    /**
     * Submits the payment through paymentBO and reports paidReservationSuccessfully with the
     * PaymentResult, or routes the error to handlePaymentError.
     */
    public void performPayment(final Payment payment){
        if(paymentView == null){
            return;
        }

        paymentView.showLoading();
        new CustomAsyncTask<PaymentResult>() {
            @Override
            protected AsyncTaskResult<PaymentResult> runTask() {

                PaymentResult paymentResult = paymentBO.performPayment(payment);
                return new AsyncTaskResult<PaymentResult>(paymentResult);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PaymentResult> result) {
                super.onPostExecute(result);

                paymentView.hideLoading();

                if (result.hasError()) {
                    handlePaymentError(result.getError());
                    return;
                }
                PaymentResult paymentResult = result.getResult();
                paymentView.paidReservationSuccessfully(paymentResult);
            }

        }.executeTask();
    }

    /**
     * Picks the most specific message. A DHPaymentException is checked first, then the
     * new_structure Error type, and any other Throwable, such as an IOException, falls through to
     * showGenericError.
     */
    private void handlePaymentError(Throwable error){
        if (error instanceof DHPaymentException){
            paymentView.showErrorOnReservationPayment((DHPaymentException) error);
            return;
        }

        // The fully qualified name is needed because a plain Error would resolve to
        // java.lang.Error, which is imported implicitly.
        if (error instanceof br.com.quarira.astro.new_structure.data.model.Error){
            paymentView.showErrorOnReservationPayment((br.com.quarira.astro.new_structure.data.model.Error) error);
            return;
        }

        paymentView.showGenericError();
    }
}
