/*
 * Unchecked exception with no message that carries the id of the product whose reservation was
 * duplicated.
 */
package br.com.quarira.astro.mvp.exceptions.reservation;

public class ReservationDuplicatedException extends RuntimeException {

    private long productId;

    /**
     * The id is stored as given; the Throwable message stays null.
     */
    public ReservationDuplicatedException(long productId) {
        this.productId = productId;
    }

    public long getProductId() {
        return productId;
    }
}
