/*
 * Unchecked exception without message or cause; callers catch it by type.
 */
package br.com.quarira.astro.mvp.exceptions.base;

public class WhatsAppAlreadyAcceptedException extends RuntimeException {
}
