/*
 * Unchecked reservation-reason error; getUserFriendlyMessage() gives the user text and
 * getMessage() the technical one, both fixed at construction.
 */
package br.com.quarira.astro.mvp.exceptions.reservation;

public class ReasonException extends RuntimeException {

    private final String userFriendlyMessage;

    public ReasonException(String userFriendlyMessage, String message) {
        super(message);
        this.userFriendlyMessage = userFriendlyMessage;
    }

    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
