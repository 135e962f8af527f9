/*
 * Bare unchecked exception with no message and no data, recognised only by its class.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class NoCheckinAndCheckoutHoursSelectedException extends RuntimeException {
}
