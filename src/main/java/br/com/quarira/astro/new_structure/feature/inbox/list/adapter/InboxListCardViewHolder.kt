/*
 * Inflates a shared inbox card layout and binds an InboxCard onto it, leaving product-specific
 * details and state handling to subclasses. onBind unwraps the card from an InboxCardListItem and
 * fills the common fields: avatar, name, price, product label, period and product id. It then
 * calls fillCustomInfo and setViewsByCardState in that order, so subclass code can overwrite the
 * common text. setupDisableCard is the shared helper subclasses call for disabled styling: it may
 * set a top banner, dims text and avatar, blocks clicks and shows or hides the highlight banner.
 * Each bind resets banner tint and text colour before applying the card's own.
 */
package br.com.quarira.astro.new_structure.feature.inbox.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.helpers.StringHelper
import br.com.quarira.astro.mvp.helpers.DisapprovedHeroHelper
import br.com.quarira.astro.new_structure.data.model.enums.WarningType
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCardListItem
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.inbox.TopBanner
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper

import kotlinx.android.synthetic.main.include_inbox_card_item.view.*

abstract class InboxListCardViewHolder(parent: ViewGroup) :
    InboxListRecyclerViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.include_inbox_card_item,
            parent,
            false
        )
    ) {

    // Open so subclasses can override it with their own constructor property; it is the same
    // ViewGroup passed to the inflater.
    open val parent: ViewGroup = parent

    // Captured once from the freshly inflated layout, so setBannerStyle can restore these default
    // colours after a recycled holder showed a coloured banner.
    private val defaultBannerTextColors = itemView.highlight_text_textview.textColors

    override fun onBind(obj: Any, position: Int) {
        val inboxCard = this.getInboxCard(obj)
        if (inboxCard != null) {
            this.fillCardBasicInfo(inboxCard)

            // Runs after the basic fill, so subclasses can replace texts set above such as
            // txt_product, txt_per_day visibility or txt_period.
            fillCustomInfo(inboxCard)

            // Called last so state styling such as colours, alpha and clickability lands on top of
            // whatever the subclass set.
            setViewsByCardState(inboxCard)
        }
    }

    protected abstract fun fillCustomInfo(card: InboxCard)

    protected abstract fun setViewsByCardState(card: InboxCard)

    // The cast throws ClassCastException if obj is not an InboxCardListItem; only a null inboxCard
    // makes onBind skip binding.
    private fun getInboxCard(obj: Any): InboxCard? {
        return (obj as InboxCardListItem).inboxCard
    }

    private fun fillCardBasicInfo(inboxCard: InboxCard) {
        itemView.apply {
            val userAvatar = inboxCard.imageUrl
            // With an image URL the loader gets a placeholder drawable; without one the image is
            // cleared and a find icon is set as the background instead.
            if (!StringHelper.isEmpty(userAvatar)) {
                ImageLoaderHelper.loadImageToImageView(
                    context,
                    userAvatar,
                    img_user_avatar,
                    null,
                    R.drawable.avatar_placeholder_100
                )
            } else {
                img_user_avatar.setImageDrawable(null)
                img_user_avatar.setBackgroundResource(R.drawable.ic_find)
            }

            if (!StringHelper.isEmpty(inboxCard.name)) {
                txt_user_name.text = inboxCard.name
            } else {
                // Set explicitly so a recycled holder does not keep the previous card's name.
                txt_user_name.text = ""
            }

            txt_product_price.text =
                getValueWithCurrencyString(context, inboxCard.currency, inboxCard.price)

            // For ORDER cards the label shows the order service type; every other product shows
            // its product type.
            txt_product.text = if (inboxCard.productType == InboxProductType.ORDER){
                "${inboxCard.orderServiceType}"
            } else {
                "${inboxCard.productType}"
            }

            if (inboxCard.startAt != null) {
                txt_period.text = DateTimeFormatHelper.getHourTimeFromAndToString(
                    inboxCard.startAt, inboxCard.finishAt
                )
            }

            // Hidden for every card here; a subclass may make it visible again in fillCustomInfo.
            txt_per_day.visibility = View.GONE
            textview_product_id.text = "${inboxCard.productId}"
        }
    }

    private fun getValueWithCurrencyString(
        context: Context,
        currency: String?,
        value: Double,
    ): String {
        // Only an exact 0.0 shows the free label; any other value is truncated toward zero after
        // the currency prefix, so 49.9 shows as 49 and 0.5 as 0.
        return when (value) {
            0.0 ->  context.getString(R.string.inbox_cell_price_free)
            else -> "${LocaleHelper.getCurrencyWithSpace(currency)}${value.toInt()}"
        }
    }

    protected fun setupDisableCard(
        card: InboxCard, context: Context,
    ) {
        // Mutates the card model: a removed user gets an INFO banner, replacing any existing
        // topBanner, before the disabled styling below reads it.
        if (card.isUserRemoved) {
            card.topBanner =
                TopBanner(WarningType.INFO, context.getString(R.string.inbox_user_removed_message))
        }
        setDisableStateCard(card)
    }

    private fun setDisableStateCard(
        card: InboxCard,
    ) {
        itemView.apply {
            // Hero-unavailable and user-removed cards share one combined flag for colour and
            // alpha.
            val primaryViewsColor = DisapprovedHeroHelper.getCardPrimaryViewsColor(
                card.isHeroUnavailable || card.isUserRemoved
            )
            txt_user_name.setTextColor(primaryViewsColor)
            txt_product_price.setTextColor(primaryViewsColor)
            txt_product_date.setTextColor(primaryViewsColor)

            img_user_avatar.alpha = DisapprovedHeroHelper.getCardAlpha(
                card.isHeroUnavailable || card.isUserRemoved
            )

            // Clicks stay enabled only when the hero is available and the user is not removed.
            inbox_card_item_layout.isClickable =
                !card.isHeroUnavailable && !card.isUserRemoved

            showBannerMessage(card)
        }
    }

    private fun showBannerMessage(
        card: InboxCard,
    ) {
        // A card without a name hides the banner entirely, even if a topBanner is set.
        if (card.name != null) {
            setBannerMessage(card)

            setBannerStyle(card)
        } else {
            itemView.highlight_text_textview.visibility = View.GONE
        }
    }

    private fun setBannerMessage(
        card: InboxCard,
    ) {
        itemView.highlight_text_textview.apply {
            // 0 means no host highlight resource was chosen because the hero is neither
            // disapproved nor inactive.
            @StringRes val hostNameResId: Int = when {
                card.heroDisapproved -> R.string.inbox_cell_disapproved_host_highlight
                card.heroInactive -> R.string.inbox_hero_inactive
                else -> 0
            }
            text =
                DisapprovedHeroHelper.getStylizedDisabledHostHighlightText(
                    context,
                    hostNameResId,
                    card.name,
                    card.topBanner
                )
            // Shown when either disabled flag holds or a topBanner exists; otherwise hidden even
            // though its text was set.
            visibility =
                if (card.isHeroUnavailable || card.isUserRemoved || card.topBanner != null) {
                    View.VISIBLE
                } else View.GONE
        }
    }

    private fun setBannerStyle(
        card: InboxCard,
    ) {
        itemView.apply {
            // Re-applies the layout's own tint and the default text colours, undoing a previous
            // card's banner colours on a recycled view.
            highlight_text_textview.background.setTintList(highlight_text_textview.backgroundTintList)
            highlight_text_textview.setTextColor(defaultBannerTextColors)
            card.topBanner?.apply {
                // Hero-unavailable cards keep the default styling; because apply is inline, this
                // return leaves setBannerStyle itself.
                if (card.isHeroUnavailable) return
                // A banner without a type also keeps the defaults; otherwise background and text
                // take the WarningType's colours.
                type?.let {
                    highlight_text_textview.background.setTint(context.resources.getColor(it.backgroundColor()))
                    highlight_text_textview.setTextColor(context.resources.getColor(it.primaryColor()))
                }
            }
        }
    }

}
