/*
 * Fills one transfer row. bind stores the item and its position, then writes the product label,
 * scheduled date, pets, value and a status colour into the row's views. bind must run before the
 * setup methods, because they read the lateinit transfer.
 */
package br.com.quarira.astro.new_structure.feature.financial_panel.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.financial_panel.Transfer
import br.com.quarira.astro.new_structure.extension.toDate
import br.com.quarira.astro.new_structure.extension.toMoney
import br.com.quarira.astro.new_structure.extension.toStringDate

class TransferViewHolder(itemView:View, private val listener: TransferAdapter.Listener):RecyclerView.ViewHolder(itemView) {
    private lateinit var transfer: Transfer

    private var itemPosition = 0


    fun bind(item: Transfer, position: Int) {
        this.transfer = item
        itemPosition = position

        val root = itemView
        setupTexts(root)
        setupType(root)
    }

    private fun setupTexts(root: View) {
        // Formats as type, a space, "#" and the id, so an id of 42 produces text ending in " #42".
        root.findViewById<TextView>(R.id.txt_product_number).text = "%s #%s".format(transfer.productType.toString(), transfer.productId.toString())
        // scheduledTo is parsed as a year-month-day string and shown as the day followed by the
        // abbreviated month name.
        val date = transfer.scheduledTo.toDate("yyyy-MM-dd").toStringDate("dd/MMM")
        root.findViewById<TextView>(R.id.txt_date).text = date
        root.findViewById<TextView>(R.id.txt_pet_name).text = transfer.pets
        // The value is formatted with 2 decimal places.
        root.findViewById<TextView>(R.id.txt_value).text = transfer.value.toMoney(2)
    }

    private fun setupType(root: View) {
        // The status provides a resource id that becomes the background of the colour strip.
        root.findViewById<View>(R.id.status_color_view).setBackgroundResource(transfer.status.backgroundColor)
    }

}
