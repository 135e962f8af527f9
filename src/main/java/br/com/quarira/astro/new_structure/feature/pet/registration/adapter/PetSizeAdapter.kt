/*
 * Feeds a spinner one row per pet-size SelectorItem, showing each item's displayableText resolved
 * as a string resource through the parent's context.
 */
package br.com.quarira.astro.new_structure.feature.pet.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.custom.component.selector.SelectorItem
import br.com.quarira.astro.new_structure.data.model.pet.PetSize

class PetSizeAdapter(private val options: List<SelectorItem<PetSize?>>) :
    BaseAdapter() {
    override fun getItem(position: Int): SelectorItem<PetSize?> = options[position]

    /**
     * The row id is the item's text resource id widened to Long, so two items with the same text
     * share an id.
     */
    override fun getItemId(position: Int): Long = options[position].displayableText.toLong()

    override fun getCount(): Int = options.size

    /**
     * Inflates a new row on every call without attaching it to parent; convertView is not reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        LayoutInflater.from(parent?.context).inflate(R.layout.spinner_item_service_type, null).also { view ->
            val option = getItem(position)
            val textView = view?.findViewById<TextView>(R.id.txt_service_name)
            textView?.text = parent?.context?.getString(option.displayableText)
        }
}
