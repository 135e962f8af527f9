/*
 * Supplies one row per highlight pair, inflating item_host_highlight for each holder and handing
 * the pair at that position to the holder's bind.
 */
package br.com.quarira.astro.new_structure.feature.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.GenericPojo
import br.com.quarira.astro.new_structure.data.model.search.HostHighlight

/**
 * Horizontal list of a host's highlights in the search results.
 */
class HostHighlightAdapter(
    private val highlights: List<Pair<HostHighlight, GenericPojo>>
) : RecyclerView.Adapter<HostHighlightViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HostHighlightViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_host_highlight, parent, false)
    )

    override fun onBindViewHolder(holder: HostHighlightViewHolder, position: Int) =
        holder.bind(highlights[position])

    /**
     * The list is read on every call, and this adapter never calls a notify method, so items added
     * to the list later are not announced to the RecyclerView.
     */
    override fun getItemCount() = highlights.size
}
