/*
 * Unchecked error of the host's photo step: the first constructor argument is a text for the user,
 * the second becomes getMessage().
 */
package br.com.quarira.astro.mvp.exceptions.host;

public class HostIntakeMyPhotosException extends RuntimeException {

    private final String userFriendlyMessage;

    public HostIntakeMyPhotosException(String userFriendlyMessage, String message) {
        super(message);
        this.userFriendlyMessage = userFriendlyMessage;
    }

    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
