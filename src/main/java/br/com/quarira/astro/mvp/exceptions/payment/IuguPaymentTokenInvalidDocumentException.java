/*
 * Passes the caller's user-facing text and the fixed technical message "Invalid cpf" to the
 * IuguPaymentTokenException constructor.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class IuguPaymentTokenInvalidDocumentException extends IuguPaymentTokenException {

    public IuguPaymentTokenInvalidDocumentException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Invalid cpf");
    }
}
