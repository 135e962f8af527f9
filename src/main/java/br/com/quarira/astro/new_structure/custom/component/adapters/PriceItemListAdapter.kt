/*
 * Shows a fixed list of price items in a RecyclerView. Each new row gets a PriceItemViewHolder
 * that shares the given activity, and binding hands the item at that position to the holder.
 */
package br.com.quarira.astro.new_structure.custom.component.adapters

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.new_structure.data.PriceItemObject

class PriceItemListAdapter(private val priceItems: List<PriceItemObject>, private val activity: Activity?) : RecyclerView.Adapter<PriceItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceItemViewHolder = PriceItemViewHolder(parent, activity)

    override fun getItemCount(): Int = priceItems.size

    override fun onBindViewHolder(holder: PriceItemViewHolder, position: Int) = holder.bind(priceItems[position])
}
