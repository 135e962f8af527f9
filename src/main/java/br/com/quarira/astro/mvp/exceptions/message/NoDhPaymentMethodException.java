/*
 * Bare unchecked exception, so catch blocks recognise it only by its class.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class NoDhPaymentMethodException extends RuntimeException {
}
