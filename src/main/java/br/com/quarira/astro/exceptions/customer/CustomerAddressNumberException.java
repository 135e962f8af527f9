/*
 * Exception for customer street number errors, holding a user message and a developer message.
 */
package br.com.quarira.astro.exceptions.customer;

public class CustomerAddressNumberException extends CustomerException {
    /**
     * Uses a fixed street-number text as the developer message.
     */
    public CustomerAddressNumberException(String userMessage) {
        super(userMessage, "Error on Customer's Street Number");
    }

    public CustomerAddressNumberException(String userMessage, String devMessage) {
        super(userMessage, devMessage);
    }
}
