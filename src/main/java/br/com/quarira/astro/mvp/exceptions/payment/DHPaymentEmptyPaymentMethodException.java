/*
 * Passes the caller's user-facing text and the fixed technical message "No Payment Method" to the
 * DHPaymentException constructor.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class DHPaymentEmptyPaymentMethodException extends DHPaymentException {

    public DHPaymentEmptyPaymentMethodException(String userFriendlyMessage) {
        super(userFriendlyMessage, "No Payment Method");
    }
}
