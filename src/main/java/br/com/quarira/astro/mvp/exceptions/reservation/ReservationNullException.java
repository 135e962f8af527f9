/*
 * Unchecked exception with no message or state; only its type tells callers what happened.
 */
package br.com.quarira.astro.mvp.exceptions.reservation;

public class ReservationNullException extends RuntimeException {

    public ReservationNullException() {
        super();
    }

}
