/*
 * Shows a list of HubContent items in a RecyclerView. Each row inflates hub_content_view and gets
 * a HubContentViewHolder that shares the one Listener. The list starts empty, so no rows show
 * until setContents is called.
 */
package br.com.quarira.astro.new_structure.feature.hub.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.inflateView
import br.com.quarira.astro.new_structure.plugin.data.model.HubContent

class HubAdapter(
    private var contents: List<HubContent> = ArrayList(),
    private val listener: Listener
) : RecyclerView.Adapter<HubContentViewHolder>() {

    interface Listener {
        fun onItemClicked(content: HubContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubContentViewHolder {
        val view = parent.inflateView(R.layout.hub_content_view)
        return HubContentViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: HubContentViewHolder, position: Int) {
        holder.bind(contents[position], position)
    }

    /**
     * Swaps in the new list reference and redraws every row, with no per-item diffing.
     */
    fun setContents(contents: List<HubContent>) {
        this.contents = contents
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contents.size
    }
}
