/*
 * Shows the checkout's payment-method row: a button that calls the supplied checkout callback and
 * a component that displays the chosen method. The adapter forwards a chosen DhPaymentMethod
 * through setPaymentMethod, which fills and reveals the component and restyles the button. It
 * reads the selected id back through getSelectPaymentMethodId. When the session user is a hero,
 * onBind hides the selection UI and shows an informational text instead.
 */
package br.com.quarira.astro.new_structure.feature.checkout.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.quarira.astro.R
import br.com.quarira.astro.component.SelectedDhPaymentMethodComponent
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.new_structure.data.model.Product

internal class PaymentMethodViewHolder(
    val parent: ViewGroup,
    val product: Product,
    val checkoutListener: () -> Unit
) : OrderCheckoutViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.viewholder_payment_method, parent, false)
) {


    override fun onBind() {
        // The click only notifies the adapter's listener; the chosen method comes back later
        // through setPaymentMethod.
        itemView.findViewById<Button>(R.id.btn_insert_payment_method).setOnClickListener {
            checkoutListener.invoke()
        }

        // Hero sessions get no selection UI: the component, the button and the view with id view
        // are hidden, and the info text is replaced.
        if (Session.getInstance().isHero) {
            itemView.findViewById<SelectedDhPaymentMethodComponent>(R.id.selected_dh_payment_method).visibility = View.GONE
            itemView.findViewById<Button>(R.id.btn_insert_payment_method).visibility = View.GONE
            itemView.findViewById<View>(R.id.view).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.txt_payment_method_info).text =
                itemView.resources.getString(R.string.dog_walking_create_resume_payment_method)
        }


    }

    /**
     * The button's label, background and text color are switched here and not reset by onBind, so
     * they persist across rebinds.
     */
    fun setPaymentMethod(selectedDhPaymentMethod: DhPaymentMethod) {
        itemView.findViewById<SelectedDhPaymentMethodComponent>(R.id.selected_dh_payment_method)
            .setDhPaymentMethod(selectedDhPaymentMethod)

        itemView.findViewById<SelectedDhPaymentMethodComponent>(R.id.selected_dh_payment_method).visibility =
            View.VISIBLE

        itemView.findViewById<Button>(R.id.btn_insert_payment_method).text =
            itemView.resources.getString(R.string.dh_credits_plan_new_credit_card)

        itemView.findViewById<Button>(R.id.btn_insert_payment_method).background =
            ContextCompat.getDrawable(itemView.context, R.drawable.background_dog_walking_disabled)

        itemView.findViewById<Button>(R.id.btn_insert_payment_method).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.dh_primary
            )
        )
    }

    fun getSelectPaymentMethodId(): Int {
        return itemView.findViewById<SelectedDhPaymentMethodComponent>(R.id.selected_dh_payment_method).mDhPaymentMethod.id
    }

}
