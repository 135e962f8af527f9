/*
 * Callbacks for deep-link handling: close the screen or open a reservation's pet check-in request.
 */
package br.com.quarira.astro.mvp.view.notifications

import br.com.quarira.astro.models.Reservation

interface ParseDeepLinkView {
    fun finish()
    fun openPetCheckinRequest(reservation: Reservation)
}
