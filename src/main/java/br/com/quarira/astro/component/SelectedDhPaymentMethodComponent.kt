/*
 * A LinearLayout-based view that inflates its own layout when built and, once given a payment
 * method, shows its masked last four digits, its capitalized brand name and a brand icon. All
 * three constructors call initializeViews, so mView is ready before any setter runs.
 * setDhPaymentMethod is the only way to fill the view, and mDhPaymentMethod is unset until it is
 * called.
 */
package br.com.quarira.astro.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageHelper
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.entity.payment.CreditCardBrand

class SelectedDhPaymentMethodComponent : LinearLayout {
    lateinit var mView: View
    lateinit var mDhPaymentMethod: DhPaymentMethod

    constructor(context: Context) : super(context) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeViews(context)
    }

    private fun initializeViews(context: Context) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // Passing this as the root attaches the layout to this view and returns that root, so
        // mView is the component itself.
        mView = inflater.inflate(R.layout.dog_walking_selected_dh_payment_method, this)
    }

    private fun setLayout() {
        // For example, lastFourNumbers "1234" is shown as "**** 1234".
        mView.findViewById<TextView>(R.id.last_four_numbers).text =
                String.format("**** %s", mDhPaymentMethod.lastFourNumbers)

        mView.findViewById<TextView>(R.id.payment_method_brand_textview).text = mDhPaymentMethod.brand.capitalize()

        // The icon is looked up from the raw brand string, not the capitalized text shown above
        // it.
        ImageHelper.setVectorDrawableToImageView(
                mView.findViewById<ImageView>(R.id.payment_method_brand_imageview),
                CreditCardBrand.getBrandImageByBrand(mDhPaymentMethod.brand),
                context)
    }

    /**
     * Each call stores the method and redraws all three views, so it can be called again to show a
     * different method.
     */
    fun setDhPaymentMethod(dhPaymentMethod: DhPaymentMethod) {
        this.mDhPaymentMethod = dhPaymentMethod
        setLayout()
    }
}
