/*
 * Writes text into a row's itemTextView and returns that same row. A null row yields null.
 */
package br.com.quarira.astro.new_structure.custom.component.spinner

import android.view.View
import android.widget.TextView
import br.com.quarira.astro.R

class GenericSpinnerViewHolder(private val view: View?) {

    private val textView = view?.findViewById<TextView>(R.id.itemTextView)

    fun bindView(text: String): View? {
        textView?.text = text
        return view
    }

}
