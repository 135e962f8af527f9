package br.com.quarira.astro.new_structure.feature.vet.medication

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationInfoModel
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationItemModel

/**
 * The add-medication sheet: a search screen listing medications, then a setup screen for the
 * chosen one.
 */
interface AddMedicationsView : BaseView {
    fun updateMedicationList(medicationList: MutableList<MedicationItemModel>)
    fun onFinishAddMedicationFlow(medicationInfoModel: MedicationInfoModel)
    fun onShowError(error: String)
    fun onBackPressedFromMedicationSetupScreen()
    fun onBackPressedFromSearchScreen()
    fun setUpSearchRequestFocus()
    fun setUpSearchLostFocus()
}
