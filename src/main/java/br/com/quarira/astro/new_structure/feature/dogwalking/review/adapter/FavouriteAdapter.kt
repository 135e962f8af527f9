/*
 * Shows a list of icon buttons, and each button's selected look comes from an optional
 * SelectionTracker keyed by Long. When a row is bound, it stores its item and position in a
 * GenericDetail, which the selection lookup reads through ItemDetailsGenericLookup. Items live in
 * an internal list that setFavouriteItems replaces, and each item's id is its position.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.review.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.generic.selection.GenericDetail
import br.com.quarira.astro.new_structure.generic.selection.ItemDetailsGenericLookup

import kotlinx.android.synthetic.main.item_favourite_button.view.*

class FavouriteAdapter : RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder>() {

    private val items: MutableList<FavouriteItem> = mutableListOf()
    var tracker: SelectionTracker<Long>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteViewHolder {
        return FavouriteViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_favourite_button, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FavouriteViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // The id is the position, so the third item has id 2. An id stays with the same item only
    // while the list order is unchanged.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class FavouriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemDetailsGenericLookup {

        override var itemDetail: GenericDetail = GenericDetail();

        fun bind(item: FavouriteItem) {
            itemDetail.item = item
            // adapterPosition is captured at bind time. It goes stale if items move without a
            // rebind.
            itemDetail.adapterPosition = adapterPosition
            itemView.apply {
                img_icon.setImageResource(item.iconSelector)
                // A selected row gets a grey filled background and a selected icon. An unselected
                // row gets a white background with a grey border.
                if (tracker?.isSelected(itemDetail.getSelectionKey()) == true) {
                    img_icon.isSelected = true
                    background = ContextCompat.getDrawable(context, R.drawable.button_shape_material_grey)

                } else {
                    img_icon.isSelected = false
                    background = ContextCompat.getDrawable(context, R.drawable.rounded_white_border_gray)
                }
            }
        }
    }

    // Returns the backing list itself. A later setFavouriteItems call changes what the caller
    // sees.
    fun getFavouriteItems(): List<FavouriteItem> = items

    // Nothing here notifies the adapter. Rows on screen change only after a notify call or a
    // rebind.
    fun setFavouriteItems(value: List<FavouriteItem>) {
        items.clear()
        items.addAll(value)
    }
}
