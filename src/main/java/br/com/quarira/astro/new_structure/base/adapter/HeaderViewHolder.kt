/*
 * Binds a header row. The base class records the item, then the item is cast to Header, and its
 * title string resource and icon drawable resource are set on the inflated viewholder_header
 * layout.
 */
package br.com.quarira.astro.new_structure.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.item.Header

/**
 * A simple RecyclerView Holder to show a header with an image and a title
 */
class HeaderViewHolder(parent: ViewGroup) : BaseViewHolder<BaseItemViewHolder>(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_header, parent, false)) {

    override fun onBindViewHolder(item: BaseItemViewHolder) {
        super.onBindViewHolder(item)
        // The cast throws ClassCastException if any other BaseItemViewHolder is bound here, so
        // only Header items may be routed to this holder.
        val header = item as Header
        itemView.let {
            it.findViewById<TextView>(R.id.txt_header_title).text = it.resources.getString(header.title)
            it.findViewById<ImageView>(R.id.img_header_icon).setImageResource(header.icon)
        }
    }
}
