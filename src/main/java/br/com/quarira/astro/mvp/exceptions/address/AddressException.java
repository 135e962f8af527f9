/*
 * Unchecked address error pairing a text meant for the user with a separate technical message.
 */
package br.com.quarira.astro.mvp.exceptions.address;

public class AddressException extends RuntimeException {

    private final String userFriendlyMessage;

    /**
     * The user text comes first; the second argument becomes getMessage().
     */
    public AddressException(String userFriendlyMessage, String message) {
        super(message);
        this.userFriendlyMessage = userFriendlyMessage;
    }

    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
