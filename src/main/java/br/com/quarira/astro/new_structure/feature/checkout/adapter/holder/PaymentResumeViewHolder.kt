/*
 * Summarises the price as a per-item value times the number of products. Its labels are worded for
 * pet sitting or, for any other type, day care, chosen from the first product's type.
 */
package br.com.quarira.astro.new_structure.feature.checkout.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

class PaymentResumeViewHolder(val parent: ViewGroup, val order: Order) :
    OrderCheckoutViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_payment_resume, parent, false)
    ) {

    override fun onBind() {

        // first() throws on an empty product list, which also keeps the later division by
        // products.size from dividing by zero.
        val product = order.products.first()
        itemView.findViewById<TextView>(R.id.txt_per_product).text =
            when (product.productType) {
                InboxProductType.PET_SITTER -> itemView.resources.getString(R.string.order_checkout_value_per_order)
                else -> itemView.resources.getString(R.string.order_checkout_value_per_day_care)
            }

        itemView.findViewById<TextView>(R.id.txt_products).text =
            when (product.productType) {
                InboxProductType.PET_SITTER -> itemView.resources.getString(R.string.order_checkout_orders)
                else -> itemView.resources.getString(R.string.order_checkout_day_cares)
            }

        // The per-item value is the total split evenly over the products: a total of 120 with 3
        // products gives 40, passed through the currency string, and txt_orders shows x3.
        itemView.findViewById<TextView>(R.id.txt_value_per_order).text =
            String.format(itemView.resources.getString(R.string.common_currency_two_digits), (order.totalPrice.value) / order.products.size)

        itemView.findViewById<TextView>(R.id.txt_orders).text =
            "x${order.products.size}"
    }
}
