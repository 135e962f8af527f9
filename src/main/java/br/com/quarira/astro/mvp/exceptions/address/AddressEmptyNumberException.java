/*
 * Fixes the technical message to "Empty number"; callers give only user text.
 */
package br.com.quarira.astro.mvp.exceptions.address;

public class AddressEmptyNumberException extends AddressException {

    public AddressEmptyNumberException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Empty number");
    }
}
