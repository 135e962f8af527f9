/*
 * Callback that receives the medication item of a tapped row, as MedicationsViewHolder passes it.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication

import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationItemModel

interface OnMedicationItemClickListener {
    fun onClick(medicationItemModel: MedicationItemModel)
}
