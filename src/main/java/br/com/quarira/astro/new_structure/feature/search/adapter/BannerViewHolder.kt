/*
 * Fills one search banner row from a BannerItem by setting the message text, showing or hiding the
 * image, and applying the background resource.
 */
package br.com.quarira.astro.new_structure.feature.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: BannerItem) = with(itemView) {
        findViewById<TextView>(R.id.trust_banner_text).text = item.message
        // A null image sets the view to GONE so it takes no space. The else branch sets VISIBLE
        // again because a recycled holder may still be GONE from an earlier banner.
        if (item.image == null) {
            findViewById<ImageView>(R.id.trust_banner_image).visibility = View.GONE
        } else {
            val image = findViewById<ImageView>(R.id.trust_banner_image)
            image.setImageDrawable(image.context.getDrawable(item.image))
            image.visibility = View.VISIBLE
        }

        findViewById<LinearLayout>(R.id.trust_banner_layout).setBackgroundResource(item.background)
    }
}
