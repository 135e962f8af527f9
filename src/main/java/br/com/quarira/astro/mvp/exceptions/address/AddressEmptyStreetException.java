/*
 * Fixes the technical message to "Empty street"; callers give only user text.
 */
package br.com.quarira.astro.mvp.exceptions.address;

public class AddressEmptyStreetException extends AddressException {

    public AddressEmptyStreetException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Empty street");
    }
}
