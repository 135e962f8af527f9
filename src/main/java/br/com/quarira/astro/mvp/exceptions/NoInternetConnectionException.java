/*
 * Unchecked exception with no message or cause; only its type matters.
 */
package br.com.quarira.astro.mvp.exceptions;

public class NoInternetConnectionException extends RuntimeException {
}
