/*
 * Unchecked exception without message or cause; only its type tells anything.
 */
package br.com.quarira.astro.mvp.exceptions.base;

public class EmptyParameterException extends RuntimeException {
}
