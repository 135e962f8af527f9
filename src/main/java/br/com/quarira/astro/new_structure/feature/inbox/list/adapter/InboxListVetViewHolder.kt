/*
 * Fills a vet-service card in four steps: product visuals, date lines, title and tap action.
 * Whether the card has a dialogId drives most choices. With a dialogId, the pets' names can show
 * and a tap opens the chat, unless the card is an OFFER. Without one, the title comes from the
 * name or a placeholder chosen by the inboxCategoryType given at construction, and a tap opens the
 * order details.
 */
package br.com.quarira.astro.new_structure.feature.inbox.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.helpers.StringHelper
import br.com.quarira.astro.mvp.view.inbox.InboxListItemView
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper

class InboxListVetViewHolder(
    val view: InboxListItemView,
    private val inboxCategoryType: InboxCategoryType,
    override val parent: ViewGroup
) : InboxListCardViewHolder(parent) {


    /**
     * Each step writes to different views, so their order does not change the result.
     */
    override fun fillCustomInfo(card: InboxCard) {
        setupProductSpecificInfo(card)
        setupProductDate(card)
        setupCardTitle(card)
        setupClickListener(card)
    }

    private fun setupProductSpecificInfo(card: InboxCard) {
        itemView.apply {
            findViewById<ConstraintLayout>(R.id.inbox_card_item_layout).setBackgroundColor(ContextCompat.getColor(context,
                R.color.blue_900))
            findViewById<ImageView>(R.id.img_type).setImageResource(R.drawable.ic_vet)
            // The price text is cleared so no price shows on vet cards.
            findViewById<AppCompatTextView>(R.id.txt_product_price).text = null
            findViewById<AppCompatTextView>(R.id.txt_product).text = context.getString(R.string.common_service_vet)
            // Pet names appear only when the card has a dialogId and petsNames() is non-null; the
            // inner it refers to the names and shadows the dialogId.
            card.dialogId?.let {
                card.petsNames()?.let {
                    findViewById<TextView>(R.id.txt_pets_names).text = it
                    findViewById<TextView>(R.id.txt_pets_names).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupProductDate(card: InboxCard) {
        itemView.apply {
            findViewById<AppCompatTextView>(R.id.txt_period).text = DateTimeFormatHelper.getHourTimeFromAndToString(card.startAt, null)

            // ORDER cards use the booking list, and a null list leaves the date text unwritten.
            // Other cards reformat startAt to weekday, day and short month, and capitalize()
            // upper-cases the first character, so a lowercase weekday abbreviation starts with a
            // capital.
            if (card.productType == InboxProductType.ORDER) {
                card.bookings?.let {
                    findViewById<AppCompatTextView>(R.id.txt_product_date).text = DateTimeFormatHelper.getFormattedFullBookings(
                        context = context,
                        bookings = it
                    )
                }
            } else {
                findViewById<AppCompatTextView>(R.id.txt_product_date).text = DateTimeHelper.convertDatesPattern(
                    card.startAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "EEE, dd/MMM").capitalize()
            }
        }
    }

    private fun setupCardTitle(card: InboxCard) {
        val name = card.name

        itemView.apply {
            // Cards with a dialogId do not get their title written here.
            if (card.dialogId == null) {
                findViewById<TextView>(R.id.txt_user_name).text =
                    if (!StringHelper.isEmpty(name)) name else {
                        if (inboxCategoryType != InboxCategoryType.ARCHIVED) {
                            context.getString(R.string.inbox_card_searching_hero)
                        } else {
                            context.getString(R.string.inbox_card_empty_hero_archived)
                        }
                    }
            }
        }
    }

    private fun setupClickListener(card: InboxCard) {
        itemView.apply {
            findViewById<ConstraintLayout>(R.id.inbox_card_item_layout).setOnClickListener {
                // Example: an OFFER card with a dialogId, or any card without one, goes to order
                // details with card.productId instead of the chat.
                if (card.productType != InboxProductType.OFFER && card.dialogId != null)
                    view.onOpenChatClicked(card)
                else view.onOrderOpenDetailsClicked(card, card.productId)
            }
        }
    }

    override fun setViewsByCardState(card: InboxCard) {
        setupDisableCard(card, itemView.context)
    }
}
