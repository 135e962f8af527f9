/*
 * Exception for customer CPF errors, holding a user message and a developer message.
 */
package br.com.quarira.astro.exceptions.customer;

public class CustomerCPFException extends CustomerException {

    /**
     * Uses a fixed CPF-error text as the developer message.
     */
    public CustomerCPFException(String userMessage) {
        super(userMessage, "Error on Customer's CPF");
    }

    public CustomerCPFException(String userMessage, String devMessage) {
        super(userMessage, devMessage);
    }
}
