/*
 * Holder for a header row of the selector list. onBind writes the given title into its txt_title
 * view and replaces any earlier text.
 */
package br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R

class AutocompleteHeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun onBind(title: String) {
        itemView.findViewById<TextView>(R.id.txt_title).text = title
    }

}
