/*
 * List row data: a displayed name plus optional usage and unit extras.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.viewstate

data class MedicationItemModel(
        val id: Int? = 0,
        val displayName: String,
        val medicationInfo: MedicationExtrasModel? = null
)
