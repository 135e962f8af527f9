/*
 * Product exception whose constructors default the technical message to "User is Walker" unless
 * the caller supplies both texts.
 */
package br.com.quarira.astro.mvp.exceptions.product;

public class ProductUserIsWalkerException extends ProductException {

    /**
     * With no arguments, the user-facing text and the technical message are both "User is Walker".
     */
    public ProductUserIsWalkerException() {
        super("User is Walker", "User is Walker");
    }

    public ProductUserIsWalkerException(String userFriendlyMessage) {
        super(userFriendlyMessage, "User is Walker");
    }

    public ProductUserIsWalkerException(String userFriendlyMessage, String message) {
        super(userFriendlyMessage, message);
    }

}
