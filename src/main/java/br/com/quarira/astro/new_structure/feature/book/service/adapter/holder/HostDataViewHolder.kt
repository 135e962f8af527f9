/*
 * Draws the host card of the booking screen: name, location, rating, review count, avatar and a
 * price that depends on the product type. onBind picks the price source from productType.
 * Reservations use the stored PricingResponse, and the other types use the host's fixed day-care
 * or pet-sitter price. Assigning productType redraws the whole card. setPricing can be called
 * later, when pricing arrives, and it updates only the price views.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.response.PricingResponse
import br.com.quarira.astro.new_structure.extension.toMoney
import br.com.quarira.astro.new_structure.extension.toNonDecimalString
import kotlinx.android.synthetic.main.viewholder_host_data.view.*

class HostDataViewHolder(
    private val parent: ViewGroup,
    private val host: Host?,
    private var pricingResult: PricingResponse?,
    productType: InboxProductType?
) : BookServiceViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.viewholder_host_data, parent, false)
) {
    // Setting this re-runs onBind, so the price views switch to the new type straight away.
    var productType: InboxProductType? = productType
        set(value) {
            field = value
            onBind()
        }

    override fun onBind() {
        itemView.apply {
            // With no host nothing is drawn, and the inflated layout is left as it is.
            host?.let { itHost ->
                when (productType) {
                    InboxProductType.RESERVATION -> {
                        // Reuses setPricing, which stores this same response again; with no
                        // pricing yet the price views keep their current content.
                        pricingResult?.let(::setPricing)
                    }
                    InboxProductType.DAY_CARE, InboxProductType.DAY_CARE_PLAN -> {
                        txt_price.text = itHost.dayCarePrice.toNonDecimalString()
                        text_discount_price.visibility = View.GONE
                        group_pricing.visibility = View.GONE
                    }
                    InboxProductType.PET_SITTER -> {
                        txt_price.text = itHost.petSitterPrice.toNonDecimalString()
                        text_discount_price.visibility = View.GONE
                        group_pricing.visibility = View.GONE
                    }
                    else -> {}
                }
                txt_host_name.text = itHost.user.firstName
                // Comes out as "Neighborhood, City - ST" from the three host fields.
                txt_host_location.text = "${itHost.addressNeighborhood}, ${itHost.addressCity} - ${itHost.addressStateCode}"

                // reviewsCount both picks the plural form and fills in its number.
                txt_reviews_count.text = context.resources.getQuantityString(
                    R.plurals.List_Num_Reviews,
                    itHost.reviewsCount,
                    itHost.reviewsCount
                )
                // The review count and the rating bar are hidden together when the host has no
                // reviews.
                txt_reviews_count.visibility = if (itHost.reviewsCount > 0) View.VISIBLE else View.GONE
                rb_host.rating = itHost.rating.toFloat()
                rb_host.visibility = if (itHost.reviewsCount > 0) View.VISIBLE else View.GONE
                itHost.user.imageUrl?.let {
                    // Only load when something other than control characters or spaces remains
                    if (it.trim { c -> c <= ' ' }.isNotEmpty()) ImageLoaderHelper.loadImageToImageView(
                        context,
                        it,
                        img_avatar,
                        R.drawable.avatar_placeholder_100
                    )
                }
            }
        }
    }

    fun setPricing(pricingResult: PricingResponse) {
        itemView.apply {
            // Outside reservations the pricing group and the old price are hidden, and the
            // response is not stored.
            if(productType != InboxProductType.RESERVATION) {
                text_discount_price.visibility = View.GONE
                group_pricing.visibility = View.GONE
                return
            }

            this@HostDataViewHolder.pricingResult = pricingResult

            group_pricing.visibility = View.VISIBLE
            // The shown price already has the discount applied: unitValue 100 with
            // discountPercentage 20 gives 100 * 80 / 100 = 80.
            txt_price.text = (pricingResult.unitValue * (100 - pricingResult.discountPercentage) / 100).toNonDecimalString()
            if(pricingResult.hasDiscount) {
                // On discount, the full unitValue is shown as money with a strike-through.
                text_discount_price.text = pricingResult.unitValue.toMoney()
                // The strike-through flag is only added here and is never removed, not even in the
                // else branch.
                text_discount_price.paintFlags = text_discount_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text_discount_price.visibility = View.VISIBLE
            } else {
                text_discount_price.visibility = View.GONE
            }
        }
    }
}
