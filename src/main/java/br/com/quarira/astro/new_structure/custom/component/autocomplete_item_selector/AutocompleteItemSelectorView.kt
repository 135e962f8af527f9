/*
 * Toggles an item's selection, and returns true when the item ends up selected.
 */
package br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector

import br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector.ItemSelectorSection.ItemSelectorItemDTO

interface AutocompleteItemSelectorView {
    fun itemSelected(item: ItemSelectorItemDTO): Boolean
}
