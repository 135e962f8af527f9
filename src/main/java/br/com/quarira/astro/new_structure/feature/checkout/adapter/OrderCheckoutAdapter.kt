/*
 * Builds the checkout screen as a RecyclerView with one row per OrderCheckoutElement constant, in
 * declaration order. getItemViewType turns a position into that constant's ordinal, and
 * onCreateViewHolder maps it back to a constant to pick a holder; every holder except the payment
 * summary gets the order's first product. onBindViewHolder just delegates to the holder's own
 * onBind. The payment-method holder is kept in a field so the host can push a chosen method into
 * it and read the selected id back.
 */
package br.com.quarira.astro.new_structure.feature.checkout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.feature.checkout.adapter.holder.AddressViewHolder
import br.com.quarira.astro.new_structure.feature.checkout.adapter.holder.OrderCheckoutViewHolder
import br.com.quarira.astro.new_structure.feature.checkout.adapter.holder.PaymentMethodViewHolder
import br.com.quarira.astro.new_structure.feature.checkout.adapter.holder.PaymentResumeViewHolder
import br.com.quarira.astro.new_structure.feature.checkout.adapter.holder.PetsViewHolder
import br.com.quarira.astro.new_structure.feature.checkout.adapter.holder.ServiceDetailViewHolder
import br.com.quarira.astro.new_structure.feature.checkout.adapter.holder.UserDetailViewHolder

class OrderCheckoutAdapter(
    val order: Order,
    val bookings: List<Booking>,
    private val checkoutListener: () -> Unit
) : RecyclerView.Adapter<OrderCheckoutViewHolder>() {

    /**
     * Assigned only when the PAYMENT_METHOD row is created, so setPaymentMethod and
     * getSelectedPaymentMethodId throw until that row exists; if the holder is recreated, the
     * field points at the latest instance.
     */
    private lateinit var paymentMethodViewHolder: PaymentMethodViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderCheckoutViewHolder {

        // Requires order.products to be non-empty, since first() throws otherwise.
        val product = order.products.first()

        val viewHolder: OrderCheckoutViewHolder
        when (OrderCheckoutElement.values()[viewType]) {

            OrderCheckoutElement.SERVICE_DETAIL -> {
                viewHolder = ServiceDetailViewHolder(parent, product, bookings)
            }

            OrderCheckoutElement.ADDRESS -> {
                viewHolder = AddressViewHolder(parent, product)
            }

            OrderCheckoutElement.USER_DETAIL -> {
                viewHolder = UserDetailViewHolder(parent, product)
            }

            OrderCheckoutElement.PETS -> {
                viewHolder = PetsViewHolder(parent, product)
            }

            OrderCheckoutElement.PAYMENT_METHOD -> {
                viewHolder = PaymentMethodViewHolder(parent, product, checkoutListener)
                paymentMethodViewHolder = viewHolder
            }

            OrderCheckoutElement.PAYMENT_RESUME -> {
                viewHolder = PaymentResumeViewHolder(parent, order)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        // One row per constant, so adding a constant adds a row and needs a new branch in
        // onCreateViewHolder.
        return OrderCheckoutElement.values().size
    }

    override fun onBindViewHolder(viewHolder: OrderCheckoutViewHolder, position: Int) {
        viewHolder.onBind()
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal equals the position here: position 4 gives PAYMENT_METHOD, whose ordinal is
        // 4.
        return OrderCheckoutElement.values()[position].ordinal
    }

    fun setPaymentMethod(selectedDhPaymentMethod: DhPaymentMethod) {
        paymentMethodViewHolder.setPaymentMethod(selectedDhPaymentMethod)
    }

    fun getSelectedPaymentMethodId(): Int {
        return paymentMethodViewHolder.getSelectPaymentMethodId()
    }
}
