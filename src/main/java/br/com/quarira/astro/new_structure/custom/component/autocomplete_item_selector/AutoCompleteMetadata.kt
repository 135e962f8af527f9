/*
 * Configures the selector sheet: titles, item labels and preselected labels, which default to
 * empty.
 */
package br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector

data class AutoCompleteMetadata(val title: String,
                                val description: String,
                                val items: List<String>?,
                                val selectedItems: List<String>? = listOf())
