/*
 * Passes the caller's user-facing text and the fixed technical message "No Address" to the
 * DHPaymentException constructor.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class DHPaymentEmptyAddressException extends DHPaymentException {

    public DHPaymentEmptyAddressException(String userFriendlyMessage) {
        super(userFriendlyMessage, "No Address");
    }
}
