/*
 * Exception for customer neighborhood errors, holding a user message and a developer message.
 */
package br.com.quarira.astro.exceptions.customer;

public class CustomerAddressNeighborhoodException extends CustomerException {
    /**
     * Uses a fixed neighborhood-error text as the developer message.
     */
    public CustomerAddressNeighborhoodException(String userMessage) {
        super(userMessage, "Error on Customer's Neighborhood");
    }

    public CustomerAddressNeighborhoodException(String userMessage, String devMessage) {
        super(userMessage, devMessage);
    }

}
