/*
 * Reason exception for an empty other-reason field; the one-argument constructor fixes the
 * technical message to "Empty other reason".
 */
package br.com.quarira.astro.mvp.exceptions.reservation;

public class ReasonOtherReasonEmptyException extends ReasonException {

    public ReasonOtherReasonEmptyException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Empty other reason");
    }

    public ReasonOtherReasonEmptyException(String userFriendlyMessage, String message) {
        super(userFriendlyMessage, message);
    }

}
