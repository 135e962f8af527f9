/*
 * Screen contract for a reservation checklist photo step: show the checklist, close, and report
 * success or one of three error messages.
 */
package br.com.quarira.astro.mvp.view.reservation

import br.com.quarira.astro.models.ReservationChecklist
import br.com.quarira.astro.mvp.view.BaseView

interface ReservationChecklistPhotoView : BaseView {
    fun showChecklist(checklist: ReservationChecklist)
    fun showSucessMessage()
    fun finish()
    fun showNotToldAboutTagMessage()
    fun showNotVerifiedMessage()
    fun showGenericErrorMessage()
}
