/*
 * Passes the caller's user-facing text and the fixed technical message "No CVV" to the
 * DHPaymentException constructor.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class DHPaymentEmptyCVVException extends DHPaymentException {

    public DHPaymentEmptyCVVException(String userFriendlyMessage) {
        super(userFriendlyMessage, "No CVV");
    }
}
