/*
 * Usage and unit text attached to a medication list item.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.viewstate

data class MedicationExtrasModel(
        val usage: String,
        val unit: String
)
