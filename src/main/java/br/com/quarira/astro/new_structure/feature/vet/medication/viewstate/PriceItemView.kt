/*
 * Name and price pair, both kept as preformatted text.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.viewstate

data class PriceItemView(
        val name: String,
        val price: String
)
