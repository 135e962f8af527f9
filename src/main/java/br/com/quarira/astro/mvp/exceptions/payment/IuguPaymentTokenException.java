/*
 * The two constructors fill disjoint fields. The entity form sets a fixed technical message and
 * leaves userFriendlyMessage null, while the text form leaves errorsEntity null, so a handler must
 * null-check whichever getter it reads. Neither field has a setter, so both keep the values given
 * at construction.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

import br.com.quarira.astro.mvp.entity.errors.IuguPaymentTokenErrorsEntity;

/**
 * Iugu refused to tokenize the card: errorsEntity (may be null) names the rejected fields.
 */
public class IuguPaymentTokenException extends RuntimeException {

    private IuguPaymentTokenErrorsEntity errorsEntity;
    private String userFriendlyMessage;

    public IuguPaymentTokenException(IuguPaymentTokenErrorsEntity errorsEntity) {
        super("Iugu payment token error");
        this.errorsEntity = errorsEntity;
    }

    public IuguPaymentTokenException(String userFriendlyMessage, String message) {
        super(message);
        this.userFriendlyMessage = userFriendlyMessage;
    }

    public IuguPaymentTokenErrorsEntity getErrorsEntity() {
        return errorsEntity;
    }

    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
