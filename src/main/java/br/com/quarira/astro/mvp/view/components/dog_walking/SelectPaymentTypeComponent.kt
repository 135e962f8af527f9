/*
 * Lets the user choose between the prepaid plan card and a post-paid option. setInfo passes the
 * plan data down to the nested CustomPlanComponent and shows the undiscounted per-walk price for
 * post-paid. Only then does it attach the click listeners, so no selection can happen before the
 * discount is stored. Each tap logs an analytics event and restyles both options so the tapped one
 * looks selected. It also toggles the auto-refill section and records the choice that
 * getSelectedPaymentType returns.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.component.AutoRefillComponent
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo.PaymentType
import br.com.quarira.astro.mvp.view.components.dog_walking.rules.DogWalkingRequestSettingsRules
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper

/**
 * Component to allow user to select a custom plan amount or postpaid
 */

class SelectPaymentTypeComponent : LinearLayout {

    lateinit var mView: View
    lateinit var mCustomPlan: DhCreditsPlan
    lateinit var mDiscount: DogWalkingDiscount
    lateinit var mContext: Context
    lateinit var mRequestType: DogWalkingRequestSettingsRules.RequestType
    var mPrice: Double = 0.0
    /**
     * Stays null until the user taps an option; no default is set.
     */
    private var mSelectedPaymentType: PaymentType? = null

    constructor(context: Context) : super(context) {
        initializeViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initializeViews(context)
    }

    /**
     * Inflates the views in the layout.
     *
     * @param context the current context for the view.
     */
    private fun initializeViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mView = inflater.inflate(R.layout.dog_walking_select_payment_type, this)
        mContext = context
    }

    private fun setTexts() {
        // Post-paid shows the plain base price with no discount applied, unlike the prepaid card.
        mView.findViewById<TextView>(R.id.post_paid_price).text = context.resources.getString(R.string.dog_walking_price_per_walk).format(mPrice)
    }

    private fun setButtons() {
        // setOnClickListener replaces any earlier listener, so repeated setInfo calls do not stack
        // handlers.
        mView.findViewById<CustomPlanComponent>(R.id.custom_plan_component).setOnClickListener { selectPrePaid() }
        mView.findViewById<RelativeLayout>(R.id.post_paid_option).setOnClickListener { selectPostPaid() }
    }

    private fun selectPostPaid() {
        // The event fires on every tap, including a tap on an option that is already selected, and
        // it carries the discount percentage even for post-paid.
        AnalyticsHelper.trackChangeDWPaymentOption(PaymentType.POSTPAID.paramString, mDiscount.discountPercentage)
        mView.findViewById<CustomPlanComponent>(R.id.custom_plan_component).setIsSelected(false)
        mSelectedPaymentType = PaymentType.POSTPAID
        // Auto-refill is only offered with prepaid, so it is hidden here and shown again in
        // selectPrePaid.
        mView.findViewById<AutoRefillComponent>(R.id.auto_refill_component).visibility = View.GONE
        setPostPaidSelected()
    }

    private fun selectPrePaid() {
        AnalyticsHelper.trackChangeDWPaymentOption(PaymentType.PREPAID.paramString, mDiscount.discountPercentage)
        // The nested card handles its own selected styling; this component only restyles the
        // post-paid box.
        mView.findViewById<CustomPlanComponent>(R.id.custom_plan_component).setIsSelected(true)
        mSelectedPaymentType = PaymentType.PREPAID
        mView.findViewById<AutoRefillComponent>(R.id.auto_refill_component).visibility = View.VISIBLE
        setPostPaidUnselected()
    }

    private fun setPostPaidSelected() {
        mView.findViewById<RelativeLayout>(R.id.post_paid_option).background = ContextCompat.getDrawable(mContext, R.drawable.rounded_gray_500)
        mView.findViewById<TextView>(R.id.post_paid_title).setTextColor(Color.WHITE)
        mView.findViewById<TextView>(R.id.post_paid_price).setTextColor(ContextCompat.getColor(mContext, R.color.white_72))
    }

    private fun setPostPaidUnselected() {
        mView.findViewById<RelativeLayout>(R.id.post_paid_option).background = ContextCompat.getDrawable(mContext, R.drawable.rounded_white_border_gray)
        mView.findViewById<TextView>(R.id.post_paid_title).setTextColor(ContextCompat.getColor(mContext, R.color.black_66))
        mView.findViewById<TextView>(R.id.post_paid_price).setTextColor(ContextCompat.getColor(mContext, R.color.black_42))
    }

    /**
     * Stores the plan info, passes it to the custom plan view, sets the texts and the buttons
     *
     * @param customPlan the plan to be shown
     * @param discount discount applied to the walk price
     * @param basePrice price of a single walk
     * @param requestType type of the request
     */
    fun setInfo(customPlan: DhCreditsPlan?, discount: DogWalkingDiscount, basePrice: Double, requestType: DogWalkingRequestSettingsRules.RequestType) {
        // A null plan throws here, before the nested card is filled.
        mCustomPlan = customPlan!!
        mDiscount = discount
        mPrice = basePrice
        mRequestType = requestType
        // The nested card keeps these values in its own fields and starts out unselected.
        mView.findViewById<CustomPlanComponent>(R.id.custom_plan_component).setInfo(customPlan, discount, basePrice, requestType)
        setTexts()
        // Listeners are attached last, so a tap cannot read mDiscount before it is set.
        setButtons()
    }

    /**
     * Returns null when no option has been tapped yet.
     */
    fun getSelectedPaymentType(): PaymentType? {
        return mSelectedPaymentType
    }
}
