/*
 * A RecyclerView adapter that shows a list of image-and-text items, inflating one row layout per
 * item and handing binding to KnowMoreViewHolder.
 */
package br.com.quarira.astro.new_structure.feature.order_details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.common.models.SimpleItemWithImageModel
import br.com.quarira.astro.new_structure.extension.inflateView

class KnowMoreAdapter(val list: List<SimpleItemWithImageModel>) :
    RecyclerView.Adapter<KnowMoreViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnowMoreViewHolder {
        return KnowMoreViewHolder(parent.inflateView(R.layout.adapter_know_more_item))
    }

    override fun onBindViewHolder(holder: KnowMoreViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, so the index is always
        // inside the list.
        holder.bind(list[position])
    }

    /**
     * The count follows the list given to the constructor; an empty list shows no rows.
     */
    override fun getItemCount() = list.size
}
