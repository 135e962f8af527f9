/*
 * Lays out chips built from models inside an inflated layout, in single-select or multi-select
 * mode. Each bind replaces the current chips, activates the preselected ones and wires every
 * chip's click to a mode listener, which turns raw activation toggles into selection callbacks.
 * Chip ids come from the models and link the views, the container's references and the
 * single-select lookups.
 */
package br.com.qualanix.designsystem.chip

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsChipGroupBinding

class DesignSystemChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: DsChipGroupBinding

    init {
        inflate(context, R.layout.ds_chip_group, this)
        binding = DsChipGroupBinding.bind(this)
    }

    fun <T> bind(
        items: List<DesignSystemChipModel<T>>,
        listener: SingleSelectionListener<T>,
        selectedIndex:Int = -1
    ) {
        // Here preselection only activates the chip; the selection listener is not told about it.
        // The default of -1 matches no index.
        bindItems(
            items = items,
            listener = ChipGroupSingleListener(
                view = this,
                items = items,
                listener = listener
            ),
            listOf(selectedIndex)
        )
    }

    fun <T> bind(
        items: List<DesignSystemChipModel<T>>,
        listener: MultipleSelectionListener<T>,
        selectedIndexes: ArrayList<Int> = arrayListOf()
    ) {
        val groupListener = ChipGroupMultipleListener(
            listener = listener
        )
        bindItems(
            items = items,
            listener = groupListener,
            selectedIndexes = selectedIndexes
        )
        // Runs after the chips exist, so the tracker starts with the preselected models; for
        // example, indexes [0, 2] report [c0] and then [c0, c2].
        items.forEachIndexed { index, item ->
            if (index in selectedIndexes) {
                groupListener.onItemClick(item, true)
            }
        }
    }

    private fun <T> bindItems(
        items: List<DesignSystemChipModel<T>>,
        listener: ChipGroupItemListener<T>,
        selectedIndexes: List<Int>
    ) {
        removeViews(
            1, // ignore 0 because is the organism constraint to helper chip items
            childCount - 1
        )

        // One id per item, in item order; for example, three items fill slots 0 to 2.
        val ids = IntArray(items.size)

        items.forEachIndexed { index, item ->
            val chip = createChip(item)

            chip.setOnChipActivatedListener { activated ->
                listener.onItemClick(item, activated)
            }

            // Preselection sets activated directly, so the chip listener is not called; the
            // multiple bind reports preselected items to its selection listener.
            if(index in selectedIndexes){
                chip.isActivated = true
            }

            ids[index] = chip.id

            addView(chip)
        }

        // Replacing the whole array drops the references to the chips removed above.
        binding.container.referencedIds = ids
    }

    private fun createChip(item: DesignSystemChipModel<*>): DesignSystemChip =
        DesignSystemChip(context).apply {
            // The model's id lets the single-select listener find this chip again.
            id = item.id
            setLabel(item.label)
            item.icon?.let { icon -> setIcon(icon) }
        }

    interface ChipGroupItemListener<T> {
        fun onItemClick(item: DesignSystemChipModel<T>, activated: Boolean)
    }

    interface SingleSelectionListener<T> {
        fun onChipSelected(content: T)
    }

    interface MultipleSelectionListener<T> {
        fun onChipChanged(selectedItems: List<T>)
    }
}
