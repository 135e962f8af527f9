/*
 * Passes the caller's user-facing text and the fixed technical message "No Installments" to the
 * DHPaymentException constructor.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class DHPaymentEmptyInstallmentsException extends DHPaymentException {

    public DHPaymentEmptyInstallmentsException(String userFriendlyMessage) {
        super(userFriendlyMessage, "No Installments");
    }
}
