package br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R

/**
 * The listener is fixed when the holder is created, so a listener set on the section afterwards
 * never reaches this holder.
 */
class AutocompleteItemViewHolder(itemView: View, private var listener: AutocompleteItemSelectorView?) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * To bind data to the holder
     * @param itemData data to bind view
     */
    fun onBind(itemData: ItemSelectorSection.ItemSelectorItemDTO) {
        itemView.findViewById<TextView>(R.id.txt_title).text = itemData.title
        notifyContainerBackground(itemView, itemData.isSelected)
        // The click listener is replaced on every bind, so a recycled holder always acts on the
        // item it was last bound to.
        itemView.setOnClickListener { onItemClicked(itemView, itemData) }
    }

    /**
     * Update the background of the container to show if it is selected or not
     * @param itemView view with the container
     * @param isSelected true if item is been selected else false
     */
    private fun notifyContainerBackground(itemView: View, isSelected: Boolean) {
        itemView.findViewById<ConstraintLayout>(R.id.item_container).background =
            if (isSelected)
                ContextCompat.getDrawable(itemView.context, R.drawable.rounded_border_cherry)
            else
                ContextCompat.getDrawable(itemView.context, R.drawable.rounded_border_gray)
    }

    /**
     * When an item is clicked, this notifies the listener and applies the selection it returns
     * @param view item view with the container
     * @param itemData data of the clicked item
     */
    private fun onItemClicked(view: View, itemData: ItemSelectorSection.ItemSelectorItemDTO) {
        // With no listener the click always clears the selection, because the result falls back to
        // false.
        val isSelected = listener?.itemSelected(itemData) ?: false
        // Written back to the shared item so that a later rebind, after scrolling or filtering,
        // draws the same state.
        itemData.isSelected = isSelected
        notifyContainerBackground(view, isSelected)
    }
}
