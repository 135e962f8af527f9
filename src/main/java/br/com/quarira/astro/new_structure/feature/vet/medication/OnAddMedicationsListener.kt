/*
 * Callback that receives a filled medication info model once a medication is added.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication

import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationInfoModel

interface OnAddMedicationsListener {
    fun onMedicationAdded(medicationInfoModel: MedicationInfoModel)
}
