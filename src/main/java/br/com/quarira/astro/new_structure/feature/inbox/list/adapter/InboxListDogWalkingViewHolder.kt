/*
 * Binds dog walking inbox cards on the shared card layout. fillCustomInfo sets the icon,
 * background and pet names and routes taps: with no dialogId a tap opens walk details by
 * productId, otherwise the chat. setViewsByCardState applies the shared disabled styling. For
 * cards without a dialogId it replaces the user name with a searching or not-found message, chosen
 * by whether the list is the archived category. It also sets or hides the start date and rebuilds
 * the product label from the walking type.
 */
package br.com.quarira.astro.new_structure.feature.inbox.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.mvp.view.inbox.InboxListItemView
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard
import br.com.quarira.astro.new_structure.data.model.inbox.InboxWalkingType

import kotlinx.android.synthetic.main.include_inbox_card_item.view.*

class InboxListDogWalkingViewHolder(
    val view: InboxListItemView,
    private val inboxCategoryType: InboxCategoryType,
    override val parent: ViewGroup,
) : InboxListCardViewHolder(parent) {

    override fun fillCustomInfo(card: InboxCard) {
        itemView.apply {
            img_type.setImageResource(R.drawable.ic_dog_walking_favorite)
            inbox_card_item_layout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.mar_500
                )
            )
            inbox_card_item_layout.setOnClickListener {
                if (card.dialogId == null) {
                    view.onDogWalkingOpenDetailsClicked(card.productId)
                } else {
                    view.onOpenChatClicked(card)
                }
            }

            val petsNames = card.petsNames()
            // Visibility is only ever set to VISIBLE here; cards without pet names leave it
            // unchanged.
            if (petsNames != null) {
                txt_pets_names.text = petsNames
                txt_pets_names.visibility = View.VISIBLE
            }

        }
    }

    override fun setViewsByCardState(card: InboxCard) {
        itemView.apply {
            val context = context
            // Runs first, so the name text below is set after disabled colours and the banner; the
            // banner check there reads card.name, not this text.
            setupDisableCard(card, context)
            if (card.dialogId == null) {
                // Only the archived category shows the not-found text; every other category shows
                // the searching text.
                if (inboxCategoryType != InboxCategoryType.ARCHIVED) {
                    txt_user_name.text = context.getString(
                        R.string.dog_walking_card_searching_walker
                    )
                } else {
                    txt_user_name.text = context.getString(
                        R.string.dog_walking_card_walker_not_found
                    )
                }
            }

            // A null start hides the date; a non-null one sets the text but does not set
            // visibility back to VISIBLE.
            if (card.startAt == null) {
                txt_product_date.visibility = View.GONE
            } else {
                txt_product_date.text = DateTimeHelper.convertDatesPattern(
                    card.startAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "EEE, dd/MMM"
                )
            }

            // Overwrites the base label, which for ORDER cards held the service type, with the
            // product type plus walking type.
            txt_product.text = getProductText(context, card)
        }
    }

    private fun getProductText(context: Context, inboxCard: InboxCard): String {
        // ON_DEMAND and RECURRENT get their own titles; any other walking type, null included,
        // falls back to the scheduled label, so a RECURRENT card reads as product type, a dash,
        // then the recurrence title.
        val walkingTypeText = if (inboxCard.walkingType == InboxWalkingType.ON_DEMAND) {
            context.getString(R.string.dog_walking_checkout_on_demand_title)
        } else if (inboxCard.walkingType == InboxWalkingType.RECURRENT) {
            context.getString(R.string.dog_walking_create_config_plan_top_info_title_recurrence)
        } else context.getString(R.string.walking_type_scheduled)

        return "${inboxCard.productType} - $walkingTypeText"
    }

}
