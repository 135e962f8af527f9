/*
 * Exception for customer zipcode errors, holding a user message and a developer message.
 */
package br.com.quarira.astro.exceptions.customer;

public class CustomerZipcodeException extends CustomerException {
    /**
     * Uses a fixed zipcode-error text as the developer message.
     */
    public CustomerZipcodeException(String userMessage) {
        super(userMessage, "Error on Customer's Zipcode");
    }

    public CustomerZipcodeException(String userMessage, String devMessage) {
        super(userMessage, devMessage);
    }
}
