/*
 * Enforces single selection in a chip group. Activating one chip deactivates every other chip,
 * found by id under the given view, and reports the chosen content. Deactivating the selected chip
 * turns it back on without a callback.
 */
package br.com.qualanix.designsystem.chip

import android.view.View
import br.com.qualanix.designsystem.chip.DesignSystemChipGroup.ChipGroupItemListener
import br.com.qualanix.designsystem.chip.DesignSystemChipGroup.SingleSelectionListener

class ChipGroupSingleListener<T>(
    private val view: View,
    private val items: List<DesignSystemChipModel<T>>,
    private val listener: SingleSelectionListener<T>
) : ChipGroupItemListener<T> {
    override fun onItemClick(item: DesignSystemChipModel<T>, activated: Boolean) {
        if (activated) {
            items.forEach {
                if (it.id != item.id) {
                    selectChip(it.id, false)
                }
            }
            listener.onChipSelected(item.content)
        } else {
            //Because only one item can be selected
            selectChip(item.id, true)
        }
    }

    private fun selectChip(id: Int, activated: Boolean) {
        // Chip ids come from the models, so each id must belong to a chip attached under view.
        view.findViewById<DesignSystemChip>(id).isActivated = activated
    }
}
