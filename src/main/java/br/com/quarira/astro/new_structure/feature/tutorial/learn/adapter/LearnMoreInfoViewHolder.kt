/*
 * Binds a LearnMoreInfo item into a card, filling the title and info text views and showing the
 * image only when the item carries one.
 */
package br.com.quarira.astro.new_structure.feature.tutorial.learn.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.base.adapter.BaseViewHolder
import br.com.quarira.astro.new_structure.data.model.item.LearnMoreInfo

class LearnMoreInfoViewHolder(itemView: View) : BaseViewHolder<BaseItemViewHolder>(itemView) {

    override fun onBindViewHolder(item: BaseItemViewHolder) {
        super.onBindViewHolder(item)

        // Any item that isn't a LearnMoreInfo makes this cast throw ClassCastException.
        val itemLearnMore = item as LearnMoreInfo

        val year: String? = itemLearnMore.title
        val repeat: String? = itemLearnMore.info
        val idImage = itemLearnMore.image

        itemView.findViewById<TextView>(R.id.txt_info_title).setText(year)
        itemView.findViewById<TextView>(R.id.txt_info_content).setText(repeat)

        // With a null image, the ImageView's visibility and drawable are left as they are, not
        // hidden or cleared.
        if(idImage != null) {
            itemView.findViewById<ImageView>(R.id.img_info).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.img_info).setImageResource(idImage)
        }

    }

}
