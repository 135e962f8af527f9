/*
 * Callbacks a reservation screen receives as reservation requests finish. Many come in success and
 * failure pairs for one request: fetching the last or a given reservation, submitting, accepting,
 * refusing, cancelling, host approval, and loading cancellation reasons, info and summary. The
 * processing view has show and hide calls that are meant to bracket long-running work.
 */
package br.com.quarira.astro.mvp.view.reservation

import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.mvp.entity.base.Reason
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellationSummary
import br.com.quarira.astro.mvp.entity.reservation.CancellationInfo
import br.com.quarira.astro.mvp.entity.reservation.CancellationScreenType
import br.com.quarira.astro.mvp.exceptions.reservation.ReasonException
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface ReservationView : BaseView {
    fun showMessageWithAPIErrors(bunchOfErrors: List<String>)
    fun showErrorOnFetchLastReservationErrorMessage()
    fun updateFieldsWithLastReservation(reservation: Reservation)
    fun hideReservationProcessingView()
    fun showReservationDuplicatedError(productId: Long)
    fun onReservationSubmitted(reservation: Reservation)
    fun onReservationSubmittedGenericError()
    /**
     * Refusal has two failure paths: this one carries a ReasonException, while
     * onRefusedGenericFailure carries nothing.
     */
    fun onRefusedFailure(exception : ReasonException)
    fun onAcceptReservationError()
    fun setCurrency(currency : String)
    fun onCancellationReasonsGot(cancellationReasons: List<Reason>)
    fun onCancellationReasonsFailure()
    fun onAcceptReservationSuccess()
    fun onReservationCancelledSuccess()
    fun onReservationCancelledFailure()
    /**
     * Besides the cancellation info, this gets the reservation, whether the current user is its
     * host, and which cancellation screen type to show.
     */
    fun onCancellationInfoGot(cancellationInfo: CancellationInfo, reservation: Reservation, isCurrentUserHost: Boolean, screenType: CancellationScreenType)
    fun onCancellationInfoFailure()
    fun onGetReservationSuccess(reservation: Reservation)
    fun onGetReservationError()
    /**
     * The reason is nullable, so implementations must handle a successful refusal with no reason
     * attached.
     */
    fun onRefusedSuccess(rejectReason: Reason?)
    fun onRefusedGenericFailure()
    fun showReservationFullData()
    fun showReservationProcessingView()
    fun onHostApproveSuccess(product: Product)
    fun onHostApproveGenericFailure()
    fun onCancellationSummaryGot(cancellationSummary: BoardingCancellationSummary)
    fun onCancellationSummaryFailure()
    fun onCancellationReasonsValidateSuccess()
    fun onCancellationReasonsValidateError(error: String)
}
