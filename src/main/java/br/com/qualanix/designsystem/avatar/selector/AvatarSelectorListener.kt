/*
 * Applies a click to the shared item list according to the selection mode. It mutates isSelected
 * in place, asks the adapter to redraw the changed rows and reports to the callback. items must be
 * the same list the adapter shows, since row positions come from indexOf on it.
 */
package br.com.qualanix.designsystem.avatar.selector

import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector.Item
import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector.SelectionCallback
import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelectorMode.Multiple
import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelectorMode.Single

internal class AvatarSelectorListener(
    var selectionMode: DesignSystemAvatarSelectorMode,
    var items: List<Item> = emptyList(),
    var callback: SelectionCallback? = null
) {

    fun onItemSelected(item: Item, adapter: AvatarSelectorAdapter) = when (selectionMode) {
        Single -> handleSingleSelection(item, adapter)
        Multiple -> handleMultipleSelection(item, adapter)
        else -> {}
    }

    private fun handleSingleSelection(item: Item, adapter: AvatarSelectorAdapter) {
        // In Single mode, clicking the item that is already selected does nothing. Otherwise the
        // previous selection is cleared first, so at most one item stays selected.
        if (!item.isSelected) {
            items.firstOrNull { it.isSelected }?.let {
                it.isSelected = false
                adapter.notifyItemChanged(items.indexOf(it))
            }
            item.isSelected = true
            adapter.notifyItemChanged(items.indexOf(item))
            callback?.onSingleItemSelected(item)
        }
    }

    private fun handleMultipleSelection(item: Item, adapter: AvatarSelectorAdapter) {
        item.isSelected = !item.isSelected
        adapter.notifyItemChanged(items.indexOf(item))
        callback?.onMultipleItemSelected(items)
    }
}
