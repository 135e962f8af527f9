/*
 * Holds one medication entry, with unit, usage and quantity kept as text.
 */
package br.com.quarira.astro.new_structure.data.model.vet

data class Medication(
    val id: Int,
    val name: String,
    val unit: String,
    val usage: String,
    val quantity: String
)
