/*
 * Exception for customer name errors, holding a user message and a developer message.
 */
package br.com.quarira.astro.exceptions.customer;

public class CustomerNameException extends CustomerException {

    /**
     * Uses a fixed name-error text as the developer message.
     */
    public CustomerNameException(String userMessage) {
        super(userMessage, "Error on Customer's Name");
    }

    public CustomerNameException(String userMessage, String devMessage) {
        super(userMessage, devMessage);
    }
}
