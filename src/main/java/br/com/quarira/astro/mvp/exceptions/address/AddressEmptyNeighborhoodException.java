/*
 * Fixes the technical message to "Empty neighborhood"; callers give only the user text.
 */
package br.com.quarira.astro.mvp.exceptions.address;

public class AddressEmptyNeighborhoodException extends AddressException {

    public AddressEmptyNeighborhoodException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Empty neighborhood");
    }
}
