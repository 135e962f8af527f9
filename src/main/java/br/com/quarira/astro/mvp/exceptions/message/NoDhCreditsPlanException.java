/*
 * Unchecked exception without a message or fields, so it is distinguished by type alone.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class NoDhCreditsPlanException extends RuntimeException {
}
