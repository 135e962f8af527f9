/*
 * Turns a credit card into an IUGU payment token and then registers the resulting payment method
 * through the business object's createOnAPI, reporting progress, tracking events and field-level
 * errors to a CreditCardView. Both flows show loading before starting a CustomAsyncTask, hide it
 * first in onPostExecute, and then branch on whether the result carries an error. Failures from
 * either flow go through handleIuguTokenError, which maps exception types and IUGU error details
 * to one view message. A successful token is stored on the CreditCard, and that card is what the
 * view receives.
 */
package br.com.quarira.astro.mvp.presenter.payment;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.core.data.model.payment.PaymentMethod;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.payment.CreditCard;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.exceptions.payment.IuguPaymentTokenException;
import br.com.quarira.astro.mvp.exceptions.payment.IuguPaymentTokenInvalidDocumentException;
import br.com.quarira.astro.mvp.helpers.payment.IuguPaymentTokenHelper;
import br.com.quarira.astro.mvp.model.business.payment.PaymentMethodBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.payment.CreditCardView;
import br.com.quarira.astro.mvp.view.payment.PaymentMethodView;

public class PaymentMethodPresenter {
    /**
     * Set only by the CreditCardView constructor; the token flow, the API flow and the error
     * mapping all report to it.
     */
    private CreditCardView creditCardView;
    private PaymentMethodView paymentMethodView;
    private final PaymentMethodBO paymentMethodBO;

    public PaymentMethodPresenter(CreditCardView creditCardView) {
        this.creditCardView = creditCardView;
        paymentMethodBO = new PaymentMethodBO();
    }

    public PaymentMethodPresenter(PaymentMethodView paymentMethodView) {
        this.paymentMethodView = paymentMethodView;
        paymentMethodBO = new PaymentMethodBO();
    }

    public void generateCreditCardToken(Activity activity, PaymentData paymentInformation, CreditCard creditCard) {
        // A null PaymentData counts as IUGU. The token request itself always uses IUGU, and a
        // different gateway starts no request at all.
        if (paymentInformation == null || paymentInformation.gateway.equals(GatewayType.IUGU)) {
            generateCreditCardTokenOnIugu(GatewayType.IUGU, creditCard);
        }
    }

    private void handleIuguTokenError(Throwable error) {
        // Checks run from most specific to most general, and each branch returns, so one error
        // produces exactly one view message. The document (CPF) exception is handled before the
        // general token exception, so its user-friendly message is the one shown.
        if (error instanceof IuguPaymentTokenInvalidDocumentException) {
            IuguPaymentTokenInvalidDocumentException invalidDocumentException = (IuguPaymentTokenInvalidDocumentException) error;
            creditCardView.showCreditCardCPFInvalidError(invalidDocumentException.getUserFriendlyMessage());
            return;
        }

        if (error instanceof IuguPaymentTokenException) {
            IuguPaymentTokenException paymentTokenException = (IuguPaymentTokenException) error;

            // Without an errors entity there is nothing to inspect field by field, so only the
            // generic error can be shown.
            if (paymentTokenException.getErrorsEntity() == null) {
                creditCardView.showGenericError();
                return;
            }

            IuguPaymentTokenHelper iuguPaymentTokenHelper = new IuguPaymentTokenHelper(QuariRaApplication.Companion.getAppContext(), paymentTokenException.getErrorsEntity());
            // Fields are checked in a fixed order and only the first invalid one is reported. If
            // IUGU rejects both the name and the expiration year, only the name error appears. If
            // every field passes the helper's checks, the generic error is used.
            if (!iuguPaymentTokenHelper.isValidCardNumber()) {
                creditCardView.showCreditCardNumberError(iuguPaymentTokenHelper.getInvalidNumberErrorMessage());

            } else if (!iuguPaymentTokenHelper.isValidName()) {
                creditCardView.showCreditCardNameError(iuguPaymentTokenHelper.getInvalidNameErrorMessage());

            } else if (!iuguPaymentTokenHelper.isValidExpirationMonth()) {
                creditCardView.showCreditCardMonthError(iuguPaymentTokenHelper.getInvalidExpirationMonthErrorMessage());

            } else if (!iuguPaymentTokenHelper.isValidExpirationYear()) {
                creditCardView.showCreditCardYearError(iuguPaymentTokenHelper.getInvalidExpirationYearErrorMessage());

            } else if (!iuguPaymentTokenHelper.isValidVerificationValue()) {
                creditCardView.showCreditCardVerificationValueError(iuguPaymentTokenHelper.getInvalidVerificationValueErrorMessage());

            } else {
                creditCardView.showGenericError();
            }

            return;
        }

        // A throwable of any other type falls back to the generic error.
        creditCardView.showGenericError();
    }

    public void generateCreditCardTokenOnIugu(final GatewayType gatewayType, final CreditCard paymentCreditCard) {
        creditCardView.showLoading();

        new CustomAsyncTask<PaymentMethod>() {

            @Override
            protected AsyncTaskResult<PaymentMethod> runTask() {
                PaymentMethod paymentMethod = paymentMethodBO.generateCreditCardTokenOnIugu(gatewayType, paymentCreditCard);
                return new AsyncTaskResult<PaymentMethod>(paymentMethod);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PaymentMethod> result) {
                super.onPostExecute(result);

                creditCardView.hideLoading();

                if (result.hasError()) {
                    // The failure is tracked before the error is turned into a message.
                    creditCardView.trackCreditCardTokenError();
                    handleIuguTokenError(result.getError());
                } else {
                    PaymentMethod paymentMethod = result.getResult();
                    // A token call can return without an error on the result and still carry IUGU
                    // errors inside the payment method. Only an empty error list counts as
                    // success.
                    if (paymentMethod.getErrors().size() == 0) {
                        // The CPF and holder name are copied from the card onto the returned
                        // method, and the method is then stored on the card. The view therefore
                        // receives one object that holds both the card data and its token.
                        paymentMethod.setCpf(paymentCreditCard.identificationNumber);
                        paymentMethod.setPaymentFullName(paymentCreditCard.holderName);
                        paymentCreditCard.iuguPaymentMethod = paymentMethod;
                        creditCardView.creditCardIuguTokenGenerated(paymentCreditCard);
                    } else {
                        creditCardView.showGenericError();
                    }

                    creditCardView.trackCreditCardTokenCreated();
                }
            }
        }.executeTask();
    }

    public void createOnApi(final PaymentMethod paymentMethod) {
        // Uses the same loading indicator and the same error mapping as the token flow, so API
        // failures appear as the same card-field or generic messages.
        creditCardView.showLoading();

        new CustomAsyncTask<PaymentMethod>() {
            @Override
            protected AsyncTaskResult<PaymentMethod> runTask() {
                PaymentMethod paymentMethodCreated = paymentMethodBO.createOnAPI(paymentMethod);
                return new AsyncTaskResult<>(paymentMethodCreated);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PaymentMethod> result) {
                super.onPostExecute(result);

                creditCardView.hideLoading();

                if (result.hasError()) {
                    handleIuguTokenError(result.getError());
                } else {
                    // The save is tracked before the view receives the method that createOnAPI
                    // returned.
                    creditCardView.trackCreditCardSaved();
                    creditCardView.paymentMethodCreatedOnAPI(result.getResult());
                }
            }
        }.executeTask();
    }
}
