/*
 * Inflates an item_generic_text_with_icon row at construction, then binds a string resource and a
 * start-side drawable to its itemTextView and returns the row. With a null parent, each step does
 * nothing and bindView returns null.
 */
package br.com.quarira.astro.new_structure.custom.component.spinner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.emptyString
import br.com.quarira.astro.new_structure.extension.inflateView

class GenericSpinnerWithIconViewHolder(parentView: ViewGroup?) {

    private val view = parentView?.inflateView(R.layout.item_generic_text_with_icon)
    private val textView = view?.findViewById<TextView>(R.id.itemTextView)

    fun bindView(@StringRes stringRes: Int, @DrawableRes drawableRes: Int): View? {
        setUpText(stringRes)
        setUpDrawable(drawableRes)
        return view
    }

    private fun setUpText(@StringRes stringRes: Int) {
        // Without a view there is no context, so the text falls back to the emptyString helper.
        val string = view?.context?.getString(stringRes) ?: emptyString()
        textView?.text = string
    }

    private fun setUpDrawable(@DrawableRes drawableRes: Int) {
        // Only the left slot gets a drawable; zero leaves top, right and bottom without one.
        textView?.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

}
