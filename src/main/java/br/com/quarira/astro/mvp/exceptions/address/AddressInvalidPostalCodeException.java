/*
 * Fixes the technical message to "Invalid postal code"; callers give only user text.
 */
package br.com.quarira.astro.mvp.exceptions.address;

public class AddressInvalidPostalCodeException extends AddressException {

    public AddressInvalidPostalCodeException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Invalid postal code");
    }
}
