/*
 * Declares every outcome of a pre-contact request: a separate message for each missing input
 * (pre-hosting choice, pets, dates, hours, message text), a list of mandatory-field errors, API
 * error strings, success with the host and reservation, payment refusal, and a duplicate
 * reservation reported by product id.
 */
package br.com.quarira.astro.mvp.view.message

import br.com.quarira.astro.models.HostList
import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.mvp.view.BaseView

interface PreContactView : BaseView {
    fun showNoPreHostingSelected()
    fun showNoPetsSelected()
    fun showNoDatesSelectedMessage()
    fun showNoCheckinAndCheckoutHoursSelectedMessage()
    fun showMessageFieldEmpty()
    fun showMandatoryFieldsDialog(errors: ArrayList<String>)
    fun showSuccessMessage(host: HostList, reservation: Reservation)
    fun showMessageGenericError()
    fun showMessageWithAPIErrors(bunchOfErrors: List<String>)
    fun showMessageErrorOnUpdateUserData()
    fun showAdviceMessage()
    fun showPaymentNotAccepted()
    fun showReservationDuplicatedError(productId: Long)
}
