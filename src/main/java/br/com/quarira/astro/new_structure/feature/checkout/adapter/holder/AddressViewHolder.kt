/*
 * Shows the product's address as its primary and secondary parts joined by a comma.
 */
package br.com.quarira.astro.new_structure.feature.checkout.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.Product

internal class AddressViewHolder(val parent: ViewGroup, val product: Product) :
    OrderCheckoutViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_address, parent, false)
    ) {

    override fun onBind() {
        // When address is null, the text view keeps whatever the layout or an earlier bind left in
        // it.
        product.address?.also {
            itemView.findViewById<TextView>(R.id.txt_address).text =
                "${it.formattedPrimaryAddress}, ${it.formattedSecondaryAddress}"
        }
    }
}
