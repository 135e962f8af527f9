/*
 * Exception for customer state errors, holding a user message and a developer message.
 */
package br.com.quarira.astro.exceptions.customer;

public class CustomerStateException extends CustomerException {

    /**
     * Uses a fixed state-error text as the developer message.
     */
    public CustomerStateException(String userMessage) {
        super(userMessage, "Error on Customer's State");
    }

    public CustomerStateException(String userMessage, String devMessage) {
        super(userMessage, devMessage);
    }
}
