/*
 * Inflates the inbox section header and binds an InboxHeaderListItem's text into the title view,
 * capitalised through StringUtils. Only the header at adapter position 0 gets custom padding: the
 * common dimension on top and sides, and a smaller one at the bottom.
 */
package br.com.quarira.astro.new_structure.feature.inbox.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.inbox.InboxHeaderListItem

import kotlinx.android.synthetic.main.include_inbox_header_item.view.*

import org.apache.commons.lang.StringUtils

class InboxListHeaderViewHolder(val parent: ViewGroup) :
    InboxListRecyclerViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.include_inbox_header_item,
            parent,
            false
        )
    ) {

    /**
     * Adapter position of the first list row.
     */
    private val FIRST_POSITION = 0

    override fun onBind(obj: Any, position: Int) {
        itemView.apply {
            // The cast throws ClassCastException if obj is not an InboxHeaderListItem.
            val headerItem = obj as InboxHeaderListItem
            header_title_textview.text = StringUtils.capitalize(headerItem.headerString)
            if (position == FIRST_POSITION) {
                val paddingTop = context.resources
                    .getDimension(R.dimen.inbox_list_item_padding_common)
                    .toInt()
                val paddingBottom = context.resources
                    .getDimension(R.dimen.inbox_list_item_padding_small)
                    .toInt()
                // Left and right also take the common value, so the first header gets common
                // padding on three sides and small padding at the bottom.
                header_item_layout.setPadding(
                    paddingTop,
                    paddingTop,
                    paddingTop,
                    paddingBottom
                )
            }
        }
    }
}
