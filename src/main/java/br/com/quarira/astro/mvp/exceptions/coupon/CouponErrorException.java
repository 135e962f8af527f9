/*
 * Unchecked coupon error carrying a text for the user beside its technical message.
 */
package br.com.quarira.astro.mvp.exceptions.coupon;

public class CouponErrorException extends RuntimeException {

    private final String userFriendlyMessage;

    public CouponErrorException(String userFriendlyMessage, String message) {
        super(message);
        this.userFriendlyMessage = userFriendlyMessage;
    }

    /**
     * Returned exactly as the constructor received it, null included.
     */
    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
