/*
 * Declares how a chat screen toggles the reservation and product panels, the pet check-in send
 * button and product loading, or shows an error and finishes.
 */
package br.com.quarira.astro.mvp.view.message

import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.mvp.view.BaseView

/**
 * Keeps Java wildcards off the List parameters, so Java implementers override with a plain
 * List<Reservation>.
 */
@JvmSuppressWildcards
interface ChatView : BaseView {
    fun showReservationInChat()
    fun hideReservationInChat()
    fun showReservationOutChat(bunchOfReservations: List<Reservation>, otherUserId: Long, defaultReservationId: Long)
    fun showErrorMessageAndFinishActivity()
    fun showPetCheckinSendButton()
    fun hidePetCheckinSendButton()
    fun hideProductOutChat()
    fun showProductOutChat(product: Product, otherUserId: Long)
    fun hideLoadingProductOutChat()
    fun showLoadingProductOutChat()
}
