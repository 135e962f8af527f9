/*
 * Fixes the technical message to "Empty country"; callers give only the user text.
 */
package br.com.quarira.astro.mvp.exceptions.address;

public class AddressEmptyCountryException extends AddressException {

    public AddressEmptyCountryException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Empty country");
    }
}
