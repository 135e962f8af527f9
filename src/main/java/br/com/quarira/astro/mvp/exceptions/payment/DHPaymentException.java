/*
 * Unchecked payment error holding a text meant for the user next to its technical message.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class DHPaymentException extends RuntimeException {

    private final String userFriendlyMessage;

    /**
     * The second argument goes to RuntimeException, so getMessage() returns it.
     */
    public DHPaymentException(String userFriendlyMessage, String message) {
        super(message);
        this.userFriendlyMessage = userFriendlyMessage;
    }

    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
