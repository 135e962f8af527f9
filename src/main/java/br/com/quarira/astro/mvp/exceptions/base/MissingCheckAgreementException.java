/*
 * Unchecked exception with no message or cause; its type alone matters.
 */
package br.com.quarira.astro.mvp.exceptions.base;

public class MissingCheckAgreementException extends RuntimeException {
}
