/*
 * Renders one credit plan card and reports taps on it. bind fills in the texts, the derived walk
 * counts and the discount-tier styling from the plan. setSelected then recolors the same views for
 * the selected or unselected look. Because the adapter runs it after bind, its tag background and
 * discount-value color override the ones bind set. A click pushes the holder's position back to
 * the adapter and hands the bound plan to the listener.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.credits_plan.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DogWalkingDiscountHelper
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount

class DhCreditsPlanViewHolder(
    itemView: View,
    private val listener: DhCreditsPlanAdapter.SingleClickListener?,
    private val selectedPosition: (Position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Holds the last plan passed to bind, which onClick reports, so it is null if bind received
     * null.
     */
    private var plan: DhCreditsPlan? = null

    @SuppressLint("SetTextI18n")
    fun bind(plan: DhCreditsPlan?, basePrice: Double, discount: DogWalkingDiscount) {
        this.plan = plan
        val itemView = itemView
        itemView.apply {
            plan?.apply {
                // Computes how many walks the credits buy at basePrice each, and the price of one
                // walk: 100 credits at basePrice 25 is 4 walks, and price 80 over 4 walks is 20
                // per walk.
                val walkQuantity = credits_dog_walking / basePrice
                val walkValue = price / walkQuantity
                findViewById<TextView>(R.id.plan_title).text = plan.name
                findViewById<TextView>(R.id.walk_quantity).text = String.format(context.resources.getString(R.string.dog_walking_walk_number),  walkQuantity)
                findViewById<TextView>(R.id.plan_value).text = String.format(context.resources.getString(R.string.common_currency_two_digits), credits_dog_walking)
                findViewById<TextView>(R.id.plan_price).text =  String.format(context.resources.getString(R.string.dog_walking_price_per_walk), walkValue)
                findViewById<TextView>(R.id.plan_discount_value).text = String.format(context.resources.getString(R.string.common_currency_two_digits), price)
                findViewById<TextView>(R.id.plan_discount_value).setTextColor(ContextCompat.getColor(context, DogWalkingDiscountHelper.getBodyTextColor(discount)))

                // Only a true value shows the tag; anything else hides it, so a recycled row never
                // keeps a tag from an earlier plan.
                if (plan.isHighligted == true) {
                    findViewById<TextView>(R.id.txt_highlighted).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txt_highlighted).background = ContextCompat.getDrawable(context, DogWalkingDiscountHelper.getBodyStyle(discount))
                    findViewById<TextView>(R.id.txt_highlighted).setTextColor(ContextCompat.getColor(context, DogWalkingDiscountHelper.getBodyTextColor(discount)))
                } else {
                    findViewById<TextView>(R.id.txt_highlighted).visibility = View.GONE
                }
                val headerDrawable = ContextCompat.getDrawable(context, DogWalkingDiscountHelper.getTitleStyle(discount))
                findViewById<TextView>(R.id.discount_tag_text).background = headerDrawable
                findViewById<TextView>(R.id.discount_tag_text).text = String.format(context.resources.getString(R.string.dog_walking_discount_label), discount.discountPercentage)
            }
        }
        // Set on every bind, even for a null plan, so a tap on any bound row reaches onClick.
        itemView.setOnClickListener(this)
    }

    /**
     * Every branch assigns all six values before they are applied. Selected puts the tier's title
     * drawable on the whole card, with white and white_72 text and a gray tag. Unselected uses the
     * bordered white card, dark text and the tier drawable on the tag.
     */
    fun setSelected(itemView: View, mDiscount: DogWalkingDiscount, isViewSelected: Boolean) {

        val background: Int
        val planTitleColor: Int
        val priceColor: Int
        val dividerColor: Int
        val discountValueColor: Int
        val discountBackground: Int

        if (isViewSelected) {
            priceColor = ContextCompat.getColor(itemView.context, R.color.white_72)
            dividerColor = ContextCompat.getColor(itemView.context, R.color.white_72)
            background = DogWalkingDiscountHelper.getTitleStyle(mDiscount)
            planTitleColor = Color.WHITE
            discountValueColor = Color.WHITE
            discountBackground = R.drawable.text_view_gray_500
        } else {
            planTitleColor = ContextCompat.getColor(itemView.context, R.color.black_66)
            priceColor = ContextCompat.getColor(itemView.context, R.color.black_42)
            dividerColor = ContextCompat.getColor(itemView.context, R.color.black_42)
            discountValueColor = ContextCompat.getColor(itemView.context, DogWalkingDiscountHelper.getBodyTextColor(mDiscount))
            discountBackground = DogWalkingDiscountHelper.getTitleStyle(mDiscount)
            background = R.drawable.rounded_white_border_gray

        }

        itemView.findViewById<TextView>(R.id.plan_title).setTextColor(planTitleColor)
        itemView.findViewById<TextView>(R.id.plan_price).setTextColor(priceColor)
        itemView.findViewById<TextView>(R.id.walk_quantity).setTextColor(planTitleColor)
        itemView.findViewById<TextView>(R.id.plan_value).setTextColor(priceColor)
        itemView.findViewById<View>(R.id.view2).setBackgroundColor(dividerColor)
        itemView.findViewById<TextView>(R.id.plan_total_value).setTextColor(priceColor)
        itemView.findViewById<TextView>(R.id.plan_discount_value).setTextColor(discountValueColor)
        itemView.findViewById<TextView>(R.id.discount_tag_text).background = ContextCompat.getDrawable(itemView.context, discountBackground)
        itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).background = ContextCompat.getDrawable(itemView.context, background)
    }

    override fun onClick(v: View?) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no position, which
        // the adapter then holds as no selection. Nothing is redrawn here.
        selectedPosition(adapterPosition)
        listener?.onItemClickListener(plan)
    }
}
