/*
 * Backs the popup list: each row shows the item's toString() and a check mark on the selected
 * position. A row tap comes back through setSelection, which stores the position and reports the
 * item to the listener with a flag saying whether to suppress the outward callback.
 */
package br.com.qualanix.designsystem.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.R

class SelectAdapter<T>(
    private val list: List<T>,
    private val listener: SelectItemListener<T>
) : RecyclerView.Adapter<SelectViewHolder>() {

    /**
     * -1 means nothing is selected, so no row matches it in bind.
     */
    private var positionSelected: Int = -1

    interface SelectItemListener<T> {
        fun onItemSelected(
            item: T,
            suppressListener: Boolean
        )
    }

    fun setSelection(position: Int, suppressListener: Boolean = false) {
        // Rejects negative positions, including the -1 a detached holder reports, and positions
        // past the end.
        if (position >= 0 && position < itemCount) {
            positionSelected = position
            listener.onItemSelected(list[position], suppressListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ds_select_item, parent, false)

        return SelectViewHolder(
            itemView = view,
            listener = { position -> setSelection(position, false) }
        )
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        holder.bind(
            value = list[position].toString(),
            position = position,
            selectedPosition = positionSelected,
            itemCount = itemCount
        )
    }

    override fun getItemCount() = list.size
}
