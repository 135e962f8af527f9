/*
 * Base unchecked exception holding two texts: the technical message given to RuntimeException and
 * a separate user-facing text returned by getUserFriendlyMessage.
 */
package br.com.quarira.astro.mvp.exceptions.product;

public class ProductException extends RuntimeException {

    /**
     * Set once in the constructor and may be null if the caller passes null.
     */
    private String userFriendlyMessage;

    public ProductException(String userFriendlyMessage, String message) {
        super(message);
        this.userFriendlyMessage = userFriendlyMessage;
    }

    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
