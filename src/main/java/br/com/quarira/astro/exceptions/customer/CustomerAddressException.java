/*
 * Exception for customer address errors, holding a user message and a developer message.
 */
package br.com.quarira.astro.exceptions.customer;

public class CustomerAddressException extends CustomerException {
    /**
     * Uses a fixed address-error text as the developer message.
     */
    public CustomerAddressException(String userMessage) {
        super(userMessage, "Error on Customer's AddressLocation");
    }

    public CustomerAddressException(String userMessage, String devMessage) {
        super(userMessage, devMessage);
    }

}
