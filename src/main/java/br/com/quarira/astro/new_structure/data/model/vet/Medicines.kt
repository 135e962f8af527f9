/*
 * Groups medication entries in a mutable list that callers may change in place.
 */
package br.com.quarira.astro.new_structure.data.model.vet

data class Medicines(
    val medicines: MutableList<Medication>
)
