/*
 * Unchecked exception with no message, so its class is all a handler can inspect.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class NoDatesSelectedException extends RuntimeException {
}
