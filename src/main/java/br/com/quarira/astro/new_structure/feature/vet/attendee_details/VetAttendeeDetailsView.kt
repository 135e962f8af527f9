/*
 * Contract the attendee details presenter drives. onShowError receives a ready-made message string
 * rather than a throwable, and each loaded callback receives the raw response object.
 */
package br.com.quarira.astro.new_structure.feature.vet.attendee_details

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.data.model.response.VetProceduresResponse
import br.com.quarira.astro.new_structure.data.model.response.VetVaccinesResponse

interface VetAttendeeDetailsView : BaseView {

    fun onFillData()

    fun onProceduresLoaded(vetProceduresResponse: VetProceduresResponse)

    fun onShowError(errorMessage: String)

    fun onVaccinesLoaded(vetVaccinesResponse: VetVaccinesResponse)
}
