package br.com.quarira.astro.exceptions.customer;

/**
 * Base of the customer form validation errors: userMessage is shown next to the field.
 */
public class CustomerException extends RuntimeException {

    private final String userFriendlyMessage;

    public CustomerException(String userMessage, String devMessage) {
        super(devMessage);
        this.userFriendlyMessage = userMessage;
    }

    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
