/*
 * Receives the titles of the picked items when Add is pressed.
 */
package br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector

interface AutocompleteItemSelectorListener {
    fun notifySelectedItems(selectedItems: List<String>)
}
