/*
 * Plain nullable display values for the header; pets is already one joined string.
 */
package br.com.quarira.astro.new_structure.custom.component.client_header

data class ClientHeaderViewState(
    val name: String?,
    val pets: String?,
    val imageUrl: String?
)
