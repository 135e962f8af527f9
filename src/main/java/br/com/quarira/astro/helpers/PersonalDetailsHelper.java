/*
 * Validates the payment form's personal details in two phases, each reporting a failure by
 * throwing a typed exception whose message is a localized string read through the held Context.
 * runPreAPIValidation checks locally that the name, document number and phone are non-empty.
 * runPostAPIValidation inspects the errors returned by the API and rejects the document when the
 * server marked it invalid. Neither method returns a result, so callers detect failure only by
 * catching these exceptions.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.text.TextUtils;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.errors.DaoAPIErrorsEntity;
import br.com.quarira.astro.mvp.entity.payment.PersonalDetails;
import br.com.quarira.astro.mvp.exceptions.payment.PersonalDetailsEmptyDocumentException;
import br.com.quarira.astro.mvp.exceptions.payment.PersonalDetailsEmptyNameException;
import br.com.quarira.astro.mvp.exceptions.payment.PersonalDetailsEmptyPhoneNumberException;
import br.com.quarira.astro.mvp.exceptions.payment.PersonalDetailsInvalidDocumentException;

import java.util.List;

public class PersonalDetailsHelper {

    public Context context;

    public PersonalDetailsHelper(Context context) {
        this.context = context;
    }

    /**
     * Checks run in this order and stop at the first empty field, so a form missing both name and
     * phone reports only the name.
     */
    public void runPreAPIValidation(PersonalDetails personalDetails) {
        validateFullName(personalDetails);
        validateDocumentNumber(personalDetails);
        validatePhoneNumber(personalDetails);
    }

    /**
     * Nothing is checked when errors or its personalDetails section is null, so such a response
     * passes without an exception.
     */
    public void runPostAPIValidation(DaoAPIErrorsEntity errors) {
        if(errors != null && errors.personalDetails != null) {
            validateCPF(errors.personalDetails.documentNumber);
        }
    }

    private void validateFullName(PersonalDetails personalDetails) {
        if (TextUtils.isEmpty(personalDetails.fullName)) {
            String nameFieldTitle = context.getResources().getString(R.string.reservation_payment_validate_form_full_name);
            throw new PersonalDetailsEmptyNameException(nameFieldTitle);
        }
    }

    private void validateDocumentNumber(PersonalDetails personalDetails) {
        if (TextUtils.isEmpty(personalDetails.documentNumber)) {
            String documentFieldTitle = context.getResources().getString(R.string.reservation_payment_validate_form_document);
            throw new PersonalDetailsEmptyDocumentException(documentFieldTitle);
        }
    }

    private void validatePhoneNumber(PersonalDetails personalDetails) {
        if (TextUtils.isEmpty(personalDetails.phone)) {
            String phoneFieldTitle = context.getResources().getString(R.string.reservation_payment_validate_form_phone);
            throw new PersonalDetailsEmptyPhoneNumberException(phoneFieldTitle);
        }
    }

    private void validateCPF(List<String> documentNumberErrors){
        // Only an exact "invalid" entry in the document-number error list throws; other messages
        // for that field are ignored here.
        if(documentNumberErrors.contains("invalid")){
            String errorMessage = context.getResources().getString(R.string.error_invalid_cpf);
            throw new PersonalDetailsInvalidDocumentException(errorMessage);
        }
    }
}
