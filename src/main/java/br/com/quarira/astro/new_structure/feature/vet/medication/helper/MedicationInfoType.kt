/*
 * Tags which dropdown a selection came from: usage or amount.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.helper

enum class MedicationInfoType {
    USE_TYPE,
    AMOUNT_TYPE
}
