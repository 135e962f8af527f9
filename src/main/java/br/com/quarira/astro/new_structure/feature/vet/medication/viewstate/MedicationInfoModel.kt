/*
 * Mutable medication record; every field is nullable, and the defaults are zero or empty strings.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.viewstate

data class MedicationInfoModel(
        var id: Int? = 0,
        var name: String? = "",
        var usage: String? = "",
        var quantity: String? = "",
        var unit: String? = "",
        var price: String? = ""
)
