/*
 * Binds day care inbox cards on the shared card layout: it sets the orange background and day care
 * icon, then picks a recurring or a single-date presentation. Recurring cards (a DAY_CARE_PLAN
 * product or isRecurrent) show weekdays, a recurrence label and, when startAt is set, a start date
 * above the hour range. Others show the start date and a scheduled label. Tapping opens the chat
 * through the InboxListItemView, and state styling is left wholly to setupDisableCard.
 */
package br.com.quarira.astro.new_structure.feature.inbox.list.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.mvp.view.inbox.InboxListItemView
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper

import kotlinx.android.synthetic.main.include_inbox_card_item.view.*

class InboxListDayCareViewHolder(
    val view: InboxListItemView,
    override val parent: ViewGroup
) : InboxListCardViewHolder(parent) {

    override fun fillCustomInfo(card: InboxCard) {
        itemView.inbox_card_item_layout.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.orange_300
            )
        )
        itemView.img_type.setImageResource(R.drawable.ic_daycare_favorite)
        if (card.productType == InboxProductType.DAY_CARE_PLAN || card.isRecurrent) {
            // Re-shows the per-day label that the base fill hides for every card.
            itemView.txt_per_day.visibility = View.VISIBLE
            itemView.img_indicator.setImageResource(R.drawable.ic_repeat_guests)
            itemView.txt_product_date.text =
                DateTimeFormatHelper.getFormattedFullWeekdays(itemView.context, card.weekdays)
            // Replaces the base label with a fixed DAY_CARE name plus recurrence text, also for
            // DAY_CARE_PLAN cards.
            itemView.txt_product.text = "${InboxProductType.DAY_CARE} - ${itemView.context.getString(
                R.string.day_care_recurrence
            )}"
            if (card.startAt != null) {
                val dateFrom = DateTimeHelper.convertDatesPattern(
                    card.startAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "EEE, dd/MMM"
                )
                // Replaces the hour-only period set by the base class with the formatted start
                // date, a newline, then the hour range.
                itemView.txt_period.text =
                    "${itemView.context.getString(R.string.inbox_start_date_format, dateFrom)}\n${DateTimeFormatHelper
                        .getHourTimeFromAndToString(card.startAt, card.finishAt)}"
            }
        } else {
            itemView.img_indicator.setImageResource(R.drawable.ic_arrow_right_vector_gray)
            // Unlike the recurring branch, startAt goes to the converter without a null check.
            itemView.txt_product_date.text = DateTimeHelper.convertDatesPattern(
                card.startAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "EEE, dd/MMM"
            )
            // ORDER cards again show the service type, followed by the scheduled label.
            itemView.txt_product.text = if (card.productType == InboxProductType.ORDER){
                "${card.orderServiceType} - ${itemView.context.getString(R.string.walking_type_scheduled)}"
            } else "${card.productType} - ${itemView.context.getString(R.string.walking_type_scheduled)}"
        }

        val petsNames = card.petsNames()
        // Visibility is only ever set to VISIBLE here; cards without pet names leave it unchanged.
        if (petsNames != null) {
            itemView.txt_pets_names.text = petsNames
            itemView.txt_pets_names.visibility = View.VISIBLE
        }
        // The listener is reassigned on every bind, so it always refers to the card currently
        // bound.
        itemView.inbox_card_item_layout.setOnClickListener {
            view.onOpenChatClicked(card)
        }
    }

    override fun setViewsByCardState(card: InboxCard) {
        setupDisableCard(card, itemView.context)
    }
}
