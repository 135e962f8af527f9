/*
 * Fixes the technical message to "Empty state"; callers give only user text.
 */
package br.com.quarira.astro.mvp.exceptions.address;

public class AddressEmptyStateException extends AddressException {

    public AddressEmptyStateException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Empty state");
    }
}
