/*
 * Shows a saved payment method that failed as a card with its brand name, masked last digits,
 * brand icon and an error message. Every constructor inflates the layout into this view, so
 * setErrorInfo can be called at any point after construction to fill the fields.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageHelper
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.entity.payment.CreditCardBrand
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeHelper
import br.com.quarira.astro.new_structure.data.model.Error

class PaymentMethodCardError : ConstraintLayout {
    /**
     * Set by initializeViews. Because inflate gets this as its root and attaches to it, the
     * returned view is this component itself, so every lookup searches its own children.
     */
    lateinit var mView: View

    constructor(context: Context) : super(context) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeViews(context)
    }

    private fun initializeViews(context: Context) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mView = inflater.inflate(R.layout.payment_method_card_error, this)
    }

    fun setErrorInfo(dhPaymentMethod: DhPaymentMethod, error: Error?) {
        // The text is the brand, then the sanitized last four digits, joined by one space.
        mView.findViewById<AppCompatTextView>(R.id.textview_invalid_credit_card_number).text =
            String.format(
                "%s %s",
                dhPaymentMethod.brand,
                ResumeHelper.sanitizeCardDisplayNumber(dhPaymentMethod.lastFourNumbers, mView.context)
            )
        ImageHelper.setVectorDrawableToImageView(
            mView.findViewById<AppCompatImageView>(R.id.imageview_invalid_credit_card),
            CreditCardBrand.getBrandImageByBrand(dhPaymentMethod.brand),
            mView.context
        )
        // A null error sets null text, which a TextView shows as empty, so any earlier message is
        // cleared.
        mView.findViewById<AppCompatTextView>(R.id.textview_error_message).text = error?.message
    }
}
