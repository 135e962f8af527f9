/*
 * Holds a single BoardingCancellation in a public field the caller fills.
 */
package br.com.quarira.astro.mvp.entity.inbox;

import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellation;

public class CancelReservationParams {

    public BoardingCancellation boardingCancellation;
}
