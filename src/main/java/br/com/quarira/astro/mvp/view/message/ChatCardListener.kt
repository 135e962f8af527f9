/*
 * Declares every action a chat card can trigger, from approvals, quotes, payments, check-in and
 * reviews to dog-walking changes and offer handling. Each callback gets whichever the card holds,
 * a Product, a nullable Reservation, a DogWalking or a bare id, so implementers must handle null
 * reservations themselves.
 */
package br.com.quarira.astro.mvp.view.message

import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking

interface ChatCardListener {

    fun onHostApprove(product: Product)
    /**
     * isCurrentUserHost lets one callback serve both the host and the client side for interrupting
     * and cancelling.
     */
    fun onInterrupt(reservation: Reservation?, isCurrentUserHost: Boolean)
    fun onViewInvoice(reservation: Reservation?)
    fun onNewPayment(reservation: Reservation?)
    fun onCancel(reservation: Reservation?, isCurrentUserHost: Boolean)
    fun onHostReview(product: Product)
    fun onClientReview(reservation: Reservation?)
    fun onMoreDetails(product: Product)
    fun onRouteToHost(reservation: Reservation?)
    fun onPetCheckin(reservation: Reservation?)
    fun onCallClient(reservation: Reservation?)
    fun onReservationChecklist(reservation: Reservation?)
    fun onReviewPending(product: Product)
    fun onEditQuote(reservation: Reservation?)
    fun onAcceptQuote(reservation: Reservation?)
    fun onAcceptHostApprove(reservation: Reservation?)

    fun onFinish(product: Product)
    fun onOnTheWay(product: Product)
    fun onRequestNewService(product: Product)
    /**
     * These receive only an id, not a Product or Reservation.
     */
    fun onNewQuote(userId: Long)
    fun onNewRequest(hostListId: Long)

    fun onSearchHost()
    fun report(product: Product)
    /**
     * The dog-walking actions take the DogWalking itself rather than an id.
     */
    fun didTapWalkingDetails(walking: DogWalking)
    fun didTapGetInTouch(walking: DogWalking)
    fun didTapChangeWalking(walking: DogWalking)

    /**
     * The offer actions all take the Product the card was built from.
     */
    fun onRefuseOffer(product: Product)
    fun onCancelOffer(product: Product)
    fun onRequest(product: Product)
    fun onClientAccept(product: Product)
    fun onClientRefuse(product: Product)
    fun onStart(product: Product)
    fun onAcceptOffer(product: Product)
    fun onViewProfile(hostListId: Long)
}
