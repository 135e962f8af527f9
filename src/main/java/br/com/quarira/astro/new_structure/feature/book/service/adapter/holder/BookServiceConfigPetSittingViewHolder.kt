/*
 * Shows a pet-sitting booking row with the check-in period and the chosen dates, and sends taps on
 * the period and calendar areas to BookServiceListener. The owner assigns rangeOfDates, which
 * redraws the dates at once, and checkinPeriod, which is drawn only on the next onBind call.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ListHelper
import br.com.quarira.astro.new_structure.extension.toStringDate
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener
import kotlinx.android.synthetic.main.viewholder_contact_config_pet_sitting.view.*
import java.util.Calendar

class BookServiceConfigPetSittingViewHolder(
    val parent: ViewGroup,
    val listener: BookServiceListener
) : BookServiceViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.viewholder_contact_config_pet_sitting, parent, false)
) {

    /**
     * A list that ListHelper.isEmpty reports is dropped, so both the field and the shown dates
     * keep their previous values.
     */
    var rangeOfDates: ArrayList<Calendar> = arrayListOf()
        set(value) {
            if(!ListHelper.isEmpty(value)) {
                field = value
                setupCheckinAndCheckoutDates()
            }
        }
    /**
     * -1 means no period has been picked; any other value is used as an index into the
     * partial-time string array and must be in its range.
     */
    var checkinPeriod: Int = -1

    override fun onBind() {
        itemView.apply {
            lyt_container_period.setOnClickListener {
                listener.openCheckoutPeriodSelector()
            }

            lyt_container_calendar.setOnClickListener {
                listener.openCalendar()
            }

            txt_checkin_period.text = getPeriod(checkinPeriod)
        }
    }

    private fun setupCheckinAndCheckoutDates() {
        // Two dates come out as two dd/MMM strings joined by ", ".
        itemView.txt_checkin_and_checkout_dates.text = rangeOfDates
            .map { it.time.toStringDate("dd/MMM") }
            .joinToString(", ")

    }

    private fun getPeriod(period: Int): String {
        return if (period == -1) {
            parent.context.resources.getString(R.string.reservation_checkin_and_checkout_label_time)
        } else {
            val array = parent.context.resources.getStringArray(R.array.reservation_checkin_and_checkout_partial_time)
            array[period]
        }
    }
}
