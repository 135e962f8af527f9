/*
 * Fixes the technical message to "Empty city"; callers give only user text.
 */
package br.com.quarira.astro.mvp.exceptions.address;

public class AddressEmptyCityException extends AddressException {

    public AddressEmptyCityException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Empty city");
    }
}
