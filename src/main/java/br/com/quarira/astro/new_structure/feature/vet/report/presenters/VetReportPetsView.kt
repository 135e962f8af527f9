/*
 * Callbacks through which VetReportPetsPresenter delivers the pet list or reports that loading it
 * failed.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.presenters

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.core.data.model.base.Pet

interface VetReportPetsView : BaseView {
    fun onGetPetsSuccess(pets: List<Pet>)
    fun onGetPetsFail()
}
