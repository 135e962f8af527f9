/*
 * Fills one hub row with an item's title, description and icon, and reports clicks on the whole
 * row to the adapter's listener. bind must run before any click, because the click handler reads
 * the lateinit content.
 */
package br.com.quarira.astro.new_structure.feature.hub.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.new_structure.plugin.data.model.HubContent
import kotlinx.android.synthetic.main.hub_content_view.view.*

class HubContentViewHolder(
    itemView: View,
    val listener: HubAdapter.Listener
) : RecyclerView.ViewHolder(itemView) {

    private lateinit var content: HubContent
    private var itemPosition: Int = 0

    fun bind(item: HubContent, position: Int) {
        this.content = item
        this.itemPosition = position

        itemView.apply {
            setupTexts(this)
            setupHubIcon(this)
            setupClicks(this)
        }
    }

    private fun setupClicks(view: View) {
        // The lambda reads content when the click happens, not when the listener is set, so a
        // recycled holder reports the item it was last bound to.
        view.setOnClickListener { listener.onItemClicked(content) }
    }

    private fun setupTexts(view: View) {
        view.txt_hub_content_title.text = content.title
        view.txt_hub_content_description.text = content.description
    }

    private fun setupHubIcon(view: View) {
        ImageLoaderHelper.loadImageToImageView(
            view.context,
            content.icon,
            view.hub_content_image_icon
        )
    }
}
