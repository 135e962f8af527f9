/*
 * Fixes the technical message to "Empty postal code"; callers give only user text.
 */
package br.com.quarira.astro.mvp.exceptions.address;

public class AddressEmptyPostalCodeException extends AddressException {

    public AddressEmptyPostalCodeException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Empty postal code");
    }
}
