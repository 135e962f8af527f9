/*
 * Shows one host highlight row from a HostHighlight and GenericPojo pair. The highlight kind
 * decides how the label text is built, and the highlight's icon is set next to it.
 */
package br.com.quarira.astro.new_structure.feature.search.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.GenericPojo
import br.com.quarira.astro.new_structure.data.model.search.HostHighlight

class HostHighlightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: Pair<HostHighlight, GenericPojo>) = with(itemView) {
        // Only LOYAL_CUSTOMERS uses a plural resource. Its pair value, converted to Int, both
        // picks the plural form and fills the count, so 12 gives that resource's text for 12. A
        // null value throws at !!. Every other kind reads its label as a plain string.
        val text = when (item.first) {
            HostHighlight.LOYAL_CUSTOMERS -> resources.getQuantityString(
                item.first.label,
                item.second.value!!.toInt(),
                item.second.value!!.toInt()
            )
            else -> context.getString(item.first.label)
        }
        findViewById<AppCompatImageView>(R.id.imageview_highlight).setImageDrawable(
            ContextCompat.getDrawable(context, item.first.iconRes)
        )
        findViewById<AppCompatTextView>(R.id.textview_highlight).text = text
    }
}
