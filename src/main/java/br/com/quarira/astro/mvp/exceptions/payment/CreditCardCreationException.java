/*
 * Unchecked exception whose only state is the caller's message, passed straight to the
 * RuntimeException constructor.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class CreditCardCreationException extends RuntimeException {

    public CreditCardCreationException(String message) {
        super(message);
    }
}
