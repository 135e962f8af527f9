/*
 * Turns a card-tokenization error response into per-field validity checks for a payment-card form,
 * and pairs each check with a localized message. Each isValid method returns true when no errors
 * entity was supplied. Otherwise a field counts as valid only when its error list is empty. The
 * message getters load fixed string resources through the application context and never look at
 * the errors.
 */
package br.com.quarira.astro.mvp.helpers.payment;

import android.content.Context;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.errors.IuguPaymentTokenErrorsEntity;

public class IuguPaymentTokenHelper {


    /**
     * May be null; every isValid method then reports the field as valid.
     */
    private IuguPaymentTokenErrorsEntity errorsEntity;

    public IuguPaymentTokenHelper(Context context, IuguPaymentTokenErrorsEntity errorsEntity) {
        this.errorsEntity = errorsEntity;
    }


    private boolean isValidEntity() {
        return this.errorsEntity != null;
    }

    public boolean isValidCardNumber() {
        if ( ! isValidEntity()) {
            return true;
        }

        return ListHelper.isEmpty(errorsEntity.number);
    }

    public String getInvalidNumberErrorMessage() {
        // The string comes from the application-wide context, not from the context passed to the
        // constructor.
        return QuariRaApplication.Companion.getAppContext().getResources().getString(R.string.financial_create_payment_method_card_number_error);
    }

    public boolean isValidName() {
        if ( ! isValidEntity()) {
            return true;
        }

        // The name passes only when the first-name and last-name error lists are both empty, so an
        // error on either half fails the whole name.
        return ListHelper.isEmpty(errorsEntity.firstName) && ListHelper.isEmpty(errorsEntity.lastName);
    }

    public String getInvalidNameErrorMessage() {
        return QuariRaApplication.Companion.getAppContext().getResources().getString(R.string.financial_create_payment_method_card_name_error);
    }

    public boolean isValidExpirationMonth() {
        if ( ! isValidEntity()) {
            return true;
        }

        return ListHelper.isEmpty(errorsEntity.month);
    }

    public String getInvalidExpirationMonthErrorMessage() {
        return QuariRaApplication.Companion.getAppContext().getResources().getString(R.string.financial_create_payment_method_card_month_error);
    }

    public boolean isValidExpirationYear() {
        if ( ! isValidEntity()) {
            return true;
        }

        return ListHelper.isEmpty(errorsEntity.year);
    }

    public String getInvalidExpirationYearErrorMessage() {
        return QuariRaApplication.Companion.getAppContext().getResources().getString(R.string.financial_create_payment_method_card_year_error);
    }

    public boolean isValidVerificationValue() {
        if ( ! isValidEntity()) {
            return true;
        }

        return ListHelper.isEmpty(errorsEntity.verificationValue);
    }

    public String getInvalidVerificationValueErrorMessage() {
        return QuariRaApplication.Companion.getAppContext().getResources().getString(R.string.financial_create_payment_method_card_cvv_error);
    }
}
