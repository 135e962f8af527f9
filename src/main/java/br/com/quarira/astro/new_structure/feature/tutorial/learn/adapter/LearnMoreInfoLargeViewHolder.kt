/*
 * Binds a LearnMoreInfoLarge item into a card: its title and info fill the two text views, and its
 * image resource is always shown.
 */
package br.com.quarira.astro.new_structure.feature.tutorial.learn.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.base.adapter.BaseViewHolder
import br.com.quarira.astro.new_structure.data.model.item.LearnMoreInfoLarge

class LearnMoreInfoLargeViewHolder(itemView: View) : BaseViewHolder<BaseItemViewHolder>(itemView) {

    override fun onBindViewHolder(item: BaseItemViewHolder) {
        super.onBindViewHolder(item)

        // An item that isn't a LearnMoreInfoLarge makes this cast throw ClassCastException.
        val itemLearnMore = item as LearnMoreInfoLarge

        val year: String = itemLearnMore.title
        val repeat: String = itemLearnMore.info
        val idImage = itemLearnMore.image

        itemView.findViewById<TextView>(R.id.txt_info_title).setText(year)
        itemView.findViewById<TextView>(R.id.txt_info_content).setText(repeat)

        // Visibility is set on every bind because image is never null here, unlike the optional
        // image of the regular holder.
        itemView.findViewById<ImageView>(R.id.img_info).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.img_info).setImageResource(idImage)

    }

}
