/*
 * Screen contract for a reservation checklist: show a loaded checklist, close the activity, and
 * warn about missing info, incomplete details or a generic error.
 */
package br.com.quarira.astro.mvp.view.reservation

import br.com.quarira.astro.models.ReservationChecklist
import br.com.quarira.astro.mvp.view.BaseView

interface ReservationChecklistView : BaseView {
    fun showLoadedChecklist(reservationChecklist: ReservationChecklist)
    fun finishActivity()
    fun warningNotAllInfosFilled()
    fun warningDetailsNotCompleted()
    fun errorMessage()
}
