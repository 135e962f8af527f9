/*
 * Unchecked exception with no message or cause; only its type matters.
 */
package br.com.quarira.astro.mvp.exceptions.host;

public class WrongCountryException extends RuntimeException {
}
