/*
 * Tracks the activated chip models in multi-select mode. After each click it reports the contents
 * of all active models to the selection listener, in activation order.
 */
package br.com.qualanix.designsystem.chip

import br.com.qualanix.designsystem.chip.DesignSystemChipGroup.ChipGroupItemListener
import br.com.qualanix.designsystem.chip.DesignSystemChipGroup.MultipleSelectionListener

class ChipGroupMultipleListener<T>(
    private val listener: MultipleSelectionListener<T>
) : ChipGroupItemListener<T> {
    private val currentItems = mutableListOf<DesignSystemChipModel<T>>()

    override fun onItemClick(item: DesignSystemChipModel<T>, activated: Boolean) {
        itemChanged(item, activated)
        listener.onChipChanged(
            selectedItems = currentItems.map { it.content }
        )
    }

    private fun itemChanged(
        itemClicked: DesignSystemChipModel<T>,
        active: Boolean
    ) {
        if (active) {
            currentItems.add(itemClicked)
        } else {
            // Removal matches by reference, since the model class does not override equals.
            currentItems.remove(itemClicked)
        }
    }
}
