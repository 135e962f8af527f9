/*
 * Unchecked exception with no members, so it carries no custom message or cause.
 */
package br.com.quarira.astro.mvp.exceptions.host;

public class HostWithNoCurrencyException extends RuntimeException {

}
