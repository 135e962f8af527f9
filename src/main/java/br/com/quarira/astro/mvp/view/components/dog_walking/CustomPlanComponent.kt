/*
 * Renders one prepaid plan card. setInfo stores the plan, discount and base walk price, fills the
 * texts from them and applies the unselected styling. Afterwards setIsSelected switches between
 * two colour schemes, and the selected one moves the discount style drawable from the tag onto the
 * card container. Every rendering method reads the lateinit fields, so setInfo must run before
 * setIsSelected, or the first read of mDiscount throws.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DogWalkingDiscountHelper
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount
import br.com.quarira.astro.mvp.view.components.dog_walking.rules.DogWalkingRequestSettingsRules

/**
 * Shows a prepaid custom plan with its discounted price, which can be selected or unselected
 */

class CustomPlanComponent : LinearLayout {

    /**
     * Root returned by inflate. Because the layout is attached to this component, this is the
     * component itself, and every view lookup goes through it.
     */
    lateinit var mView: View
    lateinit var mCustomPlan: DhCreditsPlan
    lateinit var mContext: Context
    lateinit var mDiscount: DogWalkingDiscount
    var mPrice: Double = 0.0
    lateinit var mRequestType: DogWalkingRequestSettingsRules.RequestType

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
        // Passing this as the root attaches the inflated layout as children of this LinearLayout.
        mView = inflater.inflate(R.layout.dog_walking_custom_plan_component, this)
        mContext = context
    }

    private fun setTexts() {
        // Shows the discounted per-walk price. A base of 25.0 with discount.discount 0.2 shows
        // 25.0 * 0.8 = 20.0, so discount is a fraction, not a percentage.
        mView.findViewById<TextView>(R.id.pre_paid_price).text = context.resources.getString(R.string.dog_walking_price_per_walk).format(mPrice*(1-mDiscount.discount))
        // The walk count divides the plan's dog-walking credits by the undiscounted base price, so
        // 200 credits at 25.0 gives 8. The division is floating point, so a base price of zero
        // gives Infinity or NaN rather than an exception.
        mView.findViewById<TextView>(R.id.pre_paid_quantity).text = context.resources.getString(R.string.dog_walking_walk_number).format((mCustomPlan.credits_dog_walking)/mPrice)
        mView.findViewById<TextView>(R.id.pre_paid_total_price).text = context.resources.getString(R.string.dog_walking_two_digits_price).format(mCustomPlan.price)
        // The whole credit value is struck through and appended after the "you will pay" label,
        // while the plan's price is shown separately as the total.
        val string = mContext.resources.getString(R.string.common_currency_two_digits).format(mCustomPlan.credits_dog_walking)
        val spannable = SpannableString(string)
        spannable.setSpan(StrikethroughSpan(), 0, spannable.length, 0)
        // BufferType.SPANNABLE keeps the strikethrough span in the concatenated text.
        mView.findViewById<TextView>(R.id.pre_paid_you_will_pay).setText(
                TextUtils.concat(mContext.resources.getString(R.string.dog_walking_payment_type_you_will_pay), " ", spannable),
                TextView.BufferType.SPANNABLE
        )
        // The tag background is also set by each selection state, so the last state applied
        // decides it.
        mView.findViewById<TextView>(R.id.discount_tag_text).background = ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.getTitleStyle(mDiscount))
        mView.findViewById<TextView>(R.id.discount_tag_text).text = context.resources.getString(R.string.dog_walking_discount_label).format(mDiscount.discountPercentage)
    }

    /**
     * Grey text on a bordered white card. The total price colour and the tag style both come from
     * the discount helper.
     */
    private fun setUnselected() {
        mView.findViewById<TextView>(R.id.pre_paid_title).setTextColor(ContextCompat.getColor(mContext, R.color.black_66))
        mView.findViewById<TextView>(R.id.pre_paid_price).setTextColor(ContextCompat.getColor(mContext, R.color.black_42))
        mView.findViewById<TextView>(R.id.pre_paid_quantity).setTextColor(ContextCompat.getColor(mContext, R.color.black_66))
        mView.findViewById<TextView>(R.id.pre_paid_you_will_pay).setTextColor(ContextCompat.getColor(mContext, R.color.black_42))
        mView.findViewById<TextView>(R.id.pre_paid_total_price).setTextColor(ContextCompat.getColor(mContext, DogWalkingDiscountHelper.getBodyTextColor(mDiscount)))
        mView.findViewById<TextView>(R.id.discount_tag_text).background = ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.getTitleStyle(mDiscount))
        mView.findViewById<RelativeLayout>(R.id.custom_plan_container).background = ContextCompat.getDrawable(mContext, R.drawable.rounded_white_border_gray)
    }

    /**
     * The inverse scheme: white text, a grey tag, and the discount style drawable as the whole
     * card background.
     */
    private fun setSelected() {
        mView.findViewById<TextView>(R.id.pre_paid_title).setTextColor(Color.WHITE)
        mView.findViewById<TextView>(R.id.pre_paid_price).setTextColor(ContextCompat.getColor(mContext, R.color.white_72))
        mView.findViewById<TextView>(R.id.pre_paid_quantity).setTextColor(Color.WHITE)
        mView.findViewById<TextView>(R.id.pre_paid_you_will_pay).setTextColor(ContextCompat.getColor(mContext, R.color.white_72))
        mView.findViewById<TextView>(R.id.pre_paid_total_price).setTextColor(Color.WHITE)
        mView.findViewById<TextView>(R.id.discount_tag_text).background = ContextCompat.getDrawable(mContext, R.drawable.text_view_gray_500)
        mView.findViewById<RelativeLayout>(R.id.custom_plan_container).background = ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.getTitleStyle(mDiscount))
    }

    /**
     * Stores the plan info, sets the texts and shows the plan unselected
     *
     * @param customPlan the plan to be shown
     * @param discount discount applied to the walk price
     * @param basePrice price of a single walk
     * @param requestType type of the request
     */
    fun setInfo(customPlan: DhCreditsPlan?, discount: DogWalkingDiscount, basePrice: Double, requestType: DogWalkingRequestSettingsRules.RequestType) {
        // A null plan throws NullPointerException here, before any field or view changes.
        mCustomPlan = customPlan!!
        mPrice = basePrice
        mDiscount = discount
        mRequestType = requestType
        // Texts are set first, then the unselected colours, so a freshly filled card always starts
        // unselected.
        setTexts()
        setUnselected()
    }

    /**
     * Only valid after setInfo, because both branches read mDiscount.
     */
    fun setIsSelected(selected: Boolean) {
        if (selected) setSelected() else setUnselected()
    }
}
