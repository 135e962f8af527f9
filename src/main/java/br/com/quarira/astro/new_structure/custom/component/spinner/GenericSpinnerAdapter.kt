/*
 * Adapts a list of any element type to a spinner, showing each item's toString in an
 * item_text_view row.
 */
package br.com.quarira.astro.new_structure.custom.component.spinner

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.inflateView

class GenericSpinnerAdapter<T>(
        private val list: List<T>
) : BaseAdapter() {

    override fun getCount() =
            list.size

    override fun getItem(position: Int) =
            list[position]

    /**
     * Ids equal positions, so an item's id changes if it moves in the list.
     */
    override fun getItemId(position: Int) =
            position.toLong()

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val item = getItem(position)
        // A fresh row is inflated on each call; if bindView returns null, a plain View built from
        // the parent's context is returned instead.
        return GenericSpinnerViewHolder(viewGroup?.inflateView(R.layout.item_text_view))
                .bindView(item.toString()) ?: View(viewGroup?.context)
    }

}
