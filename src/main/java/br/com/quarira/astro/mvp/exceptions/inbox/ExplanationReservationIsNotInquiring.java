/*
 * Unchecked exception carrying only the message given by its thrower.
 */
package br.com.quarira.astro.mvp.exceptions.inbox;

public class ExplanationReservationIsNotInquiring extends RuntimeException {

    public ExplanationReservationIsNotInquiring(String message) {
        super(message);
    }
}
