package br.com.quarira.astro.mvp.exceptions.payment;

/**
 * Keeps the user-facing text apart from the technical message held by RuntimeException.
 */
public class PersonalDetailsException extends RuntimeException {

    private final String userFriendlyMessage;

    public PersonalDetailsException(String userFriendlyMessage, String message) {
        super(message);
        this.userFriendlyMessage = userFriendlyMessage;
    }

    /**
     * Technical message only: the view falls back to its generic text.
     */
    public PersonalDetailsException(String message) {
        this(null, message);
    }

    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
