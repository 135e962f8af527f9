/*
 * Contract the fragments of the vet report flow use to reach their host activity: move between
 * steps, read the shared pet selection, register step listeners and submit the attendance summary.
 */
package br.com.quarira.astro.new_structure.feature.vet.report

import br.com.quarira.astro.new_structure.data.model.request.VetReportRequest
import br.com.quarira.astro.new_structure.feature.vet.attendee_details.VetAttendeeDetailsListener
import br.com.quarira.astro.new_structure.feature.vet.report.fragments.VetReportPetsFragmentListener

interface VetReportActivityListener {

    fun onShowVetAttendeeDetails()

    fun onShowVetResume()

    fun onCheckLastEditedPet()

    /**
     * May return null; callers treat a null request like an empty selection.
     */
    fun onRequestSelectedPets(): VetReportRequest?

    fun setVetReportPetsListener(vetReportPetsFragmentListener: VetReportPetsFragmentListener)

    fun setVetAttendeeDetailsListener(vetAttendeeDetailsListener: VetAttendeeDetailsListener)

    fun submitAttendanceResume()
}
