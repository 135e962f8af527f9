/*
 * Unchecked exception carrying no message, so its type is its only information.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class NoPreHostingSelectedException extends RuntimeException {
}
