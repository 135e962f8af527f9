/*
 * Describes one list row to the selection library: its key comes from the item's id, and its
 * position comes from adapterPosition.
 */
package br.com.quarira.astro.new_structure.generic.selection

import android.view.MotionEvent

import androidx.recyclerview.selection.ItemDetailsLookup

class GenericDetail(var item: ItemProvider? = null, var adapterPosition: Int = -1) : ItemDetailsLookup.ItemDetails<Long>() {
    override fun getSelectionKey(): Long? {
        // Null until an item is set.
        return item?.id
    }

    override fun getPosition(): Int {
        return adapterPosition
    }

    override fun inSelectionHotspot(e: MotionEvent): Boolean = true
}
