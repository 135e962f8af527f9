/*
 * Exception for customer city errors, holding a user message and a developer message.
 */
package br.com.quarira.astro.exceptions.customer;

public class CustomerCityException extends CustomerException {
    /**
     * Uses a fixed city-error text as the developer message.
     */
    public CustomerCityException(String userMessage) {
        super(userMessage, "Error on Customer's City");
    }

    public CustomerCityException(String userMessage, String devMessage) {
        super(userMessage, devMessage);
    }
}
