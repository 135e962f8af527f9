/*
 * Fills an inbox card for the pet-sitter service with a blue background, the pet-sitting icon, the
 * service label, a period line, a date line and the pets' names. It also makes a tap on the card
 * open the chat through the InboxListItemView it was given. ORDER cards take their date line from
 * the card's bookings, and other cards take it from startAt. Disabled-state styling is delegated
 * to setupDisableCard from InboxListCardViewHolder.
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
import br.com.quarira.astro.mvp.view.inbox.InboxListItemView
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper

class InboxListPetSitterViewHolder(
    val view: InboxListItemView,
    override val parent: ViewGroup
) : InboxListCardViewHolder(parent) {


    override fun fillCustomInfo(card: InboxCard) {
        itemView.apply {
            findViewById<ConstraintLayout>(R.id.inbox_card_item_layout).setBackgroundColor(ContextCompat.getColor(context,
                R.color.blue_500))
            findViewById<ImageView>(R.id.img_type).setImageResource(R.drawable.ic_pet_sitting)
            findViewById<AppCompatTextView>(R.id.txt_product).text = context.getString(R.string.common_service_petsitter)
            // The period line is the formatted start time, a dash, and the walking-minutes string
            // filled with the fixed value 60.
            findViewById<AppCompatTextView>(R.id.txt_period).text = "${DateTimeFormatHelper.getFormattedPeriodByDateTime(context,
                card.startAt)} - ${context.getString(R.string.dog_walking_card_walking_minutes).format(60)}"
            if (card.productType == InboxProductType.ORDER) {
                // For ORDER cards whose bookings are null, the date text is not written here at
                // all.
                card.bookings?.let {
                    findViewById<AppCompatTextView>(R.id.txt_product_date).text = DateTimeFormatHelper.getFormattedFullBookings(
                        context = context,
                        bookings = it
                    )
                }
            } else {
                // Other cards parse startAt with the pattern for a timestamp with milliseconds and
                // zone offset, and show it as weekday, day and short month.
                findViewById<AppCompatTextView>(R.id.txt_product_date).text = DateTimeHelper.convertDatesPattern(card.startAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "EEE, dd/MMM")
            }
            // The names view is filled and made visible only when petsNames() is non-null; nothing
            // here hides it for a null result.
            card.petsNames()?.let {
                findViewById<TextView>(R.id.txt_pets_names).text = it
                findViewById<TextView>(R.id.txt_pets_names).visibility = View.VISIBLE
            }
            // The listener is replaced on every fill and captures the card being bound, so a tap
            // always opens the chat of the latest card.
            findViewById<ConstraintLayout>(R.id.inbox_card_item_layout).setOnClickListener { view.onOpenChatClicked(card) }
        }
    }

    override fun setViewsByCardState(card: InboxCard) {
        setupDisableCard(card, itemView.context)
    }
}
