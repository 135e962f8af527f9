/*
 * Feeds a spinner a list of years with one blank row before them, rendering every row by inflating
 * the service-type spinner item layout and writing the text into its txt_service_name view.
 */
package br.com.quarira.astro.new_structure.feature.pet.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.com.quarira.astro.R

class PetBirthYearAdapter(private val options: List<Int>) : BaseAdapter() {
    override fun getItem(position: Int): Int {
        // With options [2019, 2020], position 2 gives 2020, while the blank position 0 gives 0.
        return if (position == 0) 0 else options[position - 1]
    }

    // Position 0 is an empty entry, the years start at position 1
    override fun getItemId(position: Int): Long = if (position == 0) 0 else options[position - 1].toLong()

    /**
     * One extra slot for the blank row, so an empty options list still shows one row.
     */
    override fun getCount(): Int = options.size + 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        LayoutInflater.from(parent?.context).inflate(R.layout.spinner_item_service_type, null).also { view ->
            val textView = view?.findViewById<TextView>(R.id.txt_service_name)
            if (position == 0) {
                textView?.text = parent?.context?.getString(R.string.empty_space)
            } else {
                val option = options[position - 1]
                textView?.text = option.toString()
            }
        }
}
