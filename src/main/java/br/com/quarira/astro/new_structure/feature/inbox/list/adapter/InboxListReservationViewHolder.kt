/*
 * Renders a reservation card with an eggplant background and a boarding icon. The period line is
 * hidden but keeps its space, the date line shows a start–end range, and the pets' names are shown
 * when present. Tapping the card opens the chat through InboxListItemView. When the state is
 * applied, the disabled styling comes first, and then a countdown view is shown and started if the
 * card's countdown asks for one on cards. The first time this happens for a holder, a strikes
 * tooltip is built and shown and an analytics event is logged.
 */
package br.com.quarira.astro.new_structure.feature.inbox.list.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.mvp.entity.inbox.CountdownPlace
import br.com.quarira.astro.mvp.view.inbox.InboxListItemView
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.custom.component.CountDownView
import br.com.quarira.astro.new_structure.custom.component.tooltipshowcase.TooltipShowCaseView
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard

class InboxListReservationViewHolder(
    val view: InboxListItemView,
    override val parent: ViewGroup
) : InboxListCardViewHolder(parent) {

    /**
     * Belongs to the holder, not the card, so once it is set, any later card bound to this same
     * holder skips the tooltip branch even if that card has a countdown.
     */
    private var tooltipWasChecked = false
    /**
     * Joins the two day/month strings as start, a spaced dash, then end.
     */
    private val DATES_STRING_FORMAT = "%s - %s"


    override fun fillCustomInfo(card: InboxCard) {
        itemView.apply {
            findViewById<ConstraintLayout>(R.id.inbox_card_item_layout).setBackgroundColor(ContextCompat.getColor(context, R.color.eggplant_500))
            findViewById<ImageView>(R.id.img_type).setImageResource(R.drawable.ic_boarding_favorite_new)
            // INVISIBLE, unlike GONE, keeps the period view's space in the layout.
            findViewById<AppCompatTextView>(R.id.txt_period).visibility = View.INVISIBLE
            // A null start removes the date line with GONE, and this class never sets it back to
            // VISIBLE.
            if (card.startAt == null) {
                findViewById<AppCompatTextView>(R.id.txt_product_date).visibility = View.GONE
            } else {
                // orEmpty() only meets the non-null parameter type, because the null case was
                // handled in the branch above.
                findViewById<AppCompatTextView>(R.id.txt_product_date).text = getDateAndServiceString(card.startAt.orEmpty(),
                    card.finishAt)
            }
            card.petsNames()?.let {
                findViewById<TextView>(R.id.txt_pets_names).text = it
                findViewById<TextView>(R.id.txt_pets_names).visibility = View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.inbox_card_item_layout).setOnClickListener { view.onOpenChatClicked(card) }
        }
    }

    override fun setViewsByCardState(card: InboxCard) {
        itemView.apply {
            setupDisableCard(card, context)

            // A null countdown leaves the countdown view's visibility unchanged.
            card.countdown?.let {
                // CountdownPlace.CARD asks whether the countdown applies on inbox cards, as
                // opposed to other places.
                if (!it.shouldCountDown(CountdownPlace.CARD)) {
                    findViewById<CountDownView>(R.id.view_countdown).visibility = View.GONE
                } else {
                    // The message and remaining milliseconds are set before the view is made
                    // visible and started.
                    findViewById<CountDownView>(R.id.view_countdown).setCountDown(
                        countDownMsg = it.description,
                        currentTime = it.countDownInMillis)
                    findViewById<CountDownView>(R.id.view_countdown).visibility = View.VISIBLE
                    findViewById<CountDownView>(R.id.view_countdown).start()

                    // The tooltip is offered at most once per view holder
                    if (!tooltipWasChecked) {
                        tooltipWasChecked = true
                        // The item view's context is cast to Activity, so binding outside an
                        // Activity context throws ClassCastException here. The message fills in
                        // the card name, or an empty string when the name is null.
                        TooltipShowCaseView.Builder(context as Activity, findViewById<CountDownView>(R.id.view_countdown))
                            .setTipImage(R.drawable.ic_warning)
                            .setTipTitle(R.string.strikes_hint_title)
                            .setTipMsg(context.getString(R.string.strikes_hint_msg,
                                card.name ?: ""))
                            .singleUse(KEY_COUNTDOWN_TOOLTIP)
                            .build()
                            .show()

                        // This runs every time the branch is entered, whatever the single-use key
                        // makes show() do.
                        AnalyticsHelper.trackViewTooltipStrikesInbox()
                    }
                }
            }
        }
    }

    /**
     * Reformats the start to "dd/MMM". Only when endDate is non-null and non-empty is the end
     * reformatted the same way and joined through DATES_STRING_FORMAT; otherwise the start alone
     * is returned.
     */
    private fun getDateAndServiceString(startDate: String, endDate: String?): String {
        var dateAndServiceString = DateTimeHelper.convertDatesPattern(startDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "dd/MMM")
        if (null != endDate && endDate.isNotEmpty()) {
            val endDateString = DateTimeHelper.convertDatesPattern(endDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "dd/MMM")
            dateAndServiceString =
                java.lang.String.format(DATES_STRING_FORMAT, dateAndServiceString, endDateString)
        }

        return dateAndServiceString
    }

    companion object {
        /**
         * Key handed to singleUse so that the countdown tooltip builder can recognise this
         * tooltip.
         */
        private const val KEY_COUNTDOWN_TOOLTIP = "key_countdown_tooltip"
    }
}
