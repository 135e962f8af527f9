/*
 * Receives a selected dropdown label together with its dropdown type tag.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.helper

interface OnInfoSelectedListener {
    fun onItemSelected(item: String, medicationInfoType: MedicationInfoType)
}
