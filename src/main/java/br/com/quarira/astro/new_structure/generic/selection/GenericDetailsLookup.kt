/*
 * Maps a touch point to the GenericDetail held by the view holder under it, or to null when no row
 * is there.
 */
package br.com.quarira.astro.new_structure.generic.selection

import android.view.MotionEvent

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class GenericDetailsLookup(val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
        return recyclerView.findChildViewUnder(event.x, event.y)?.let {
            // Every view holder in the list must implement ItemDetailsGenericLookup, or this cast
            // throws ClassCastException.
            val viewHolder = recyclerView.getChildViewHolder(it) as ItemDetailsGenericLookup

            viewHolder.itemDetail
        }
    }
}
