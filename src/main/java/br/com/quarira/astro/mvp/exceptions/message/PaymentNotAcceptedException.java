/*
 * Unchecked exception with no message or state, so it is caught and told apart by class.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class PaymentNotAcceptedException extends RuntimeException {
}
