/*
 * Supplies a RecyclerView with one month page per position, counting attributes.amountMonths
 * months forward from the month current when the adapter was built. Day clicks from the month
 * views go to a CalendarSelector together with the months map, and the selector calls back into
 * this adapter. The adapter then refreshes the affected month positions and forwards single-day or
 * range results to its own Listener. In Range mode each built CalendarMonth is cached by position,
 * so the same day objects the selector receives are shown again on rebind. In other modes every
 * bind rebuilds the month from the stored primary and secondary dates.
 */
package br.com.qualanix.designsystem.calendar.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.calendar.CalendarAttributesHelper
import br.com.qualanix.designsystem.calendar.DesignSystemCalendarSelectionMode
import br.com.qualanix.designsystem.calendar.data.CalendarDay
import br.com.qualanix.designsystem.calendar.data.CalendarMonth
import br.com.qualanix.designsystem.calendar.data.CalendarRange
import br.com.qualanix.designsystem.calendar.data.month
import br.com.qualanix.designsystem.calendar.data.year
import br.com.qualanix.designsystem.calendar.selectors.CalendarSelector
import br.com.qualanix.designsystem.calendar.views.CalendarDayView
import br.com.qualanix.designsystem.calendar.views.CalendarMonthView
import java.util.Calendar

internal class CalendarAdapter(
    private val attributes: CalendarAttributesHelper,
    private val listener: Listener
) : RecyclerView.Adapter<CalendarMonthViewHolder>(), CalendarDayView.OnClickListener,
    CalendarSelector.Listener {

    private val selector = CalendarSelector(attributes, this)
    /**
     * Scratch calendar that getMonth mutates on every call; startMonth and startYear are read
     * once, so position 0 is the month current at construction.
     */
    private val calendar = Calendar.getInstance()
    private val startMonth = calendar.month
    private val startYear = calendar.year

    /**
     * Applied only to months built after it changes; a month already cached in Range mode keeps
     * the flags it was built with.
     */
    private var selectedDay: Calendar? = null
    private var selectedSecondaryDate: Calendar? = null
    /**
     * Keyed by adapter position and shared with the selector on each click.
     */
    private val months = mutableMapOf<Int, CalendarMonth>()

    override fun getItemCount(): Int {
        return attributes.amountMonths
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarMonthViewHolder {
        return createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CalendarMonthViewHolder, position: Int) {
        holder.bind(getMonth(position), attributes, this)
    }

    override fun onDayClick(day: CalendarDay) {
        selector.onDaySelected(day, months)
    }

    /**
     * Stores the date for months built later; it triggers no rebind by itself.
     */
    override fun onDaySelectedNotify(day: CalendarDay) {
        selectedDay = day.calendar
        listener.onDaySelected(day)
    }

    override fun onDaySelectedNotifyRange(day: CalendarDay) {
        notifyItemChanged(day)
        listener.onDaySelected(day)
    }

    override fun onDayUpdate(day: CalendarDay) {
        notifyItemChanged(day)
    }

    /**
     * Refreshes every month page from the first day's month to the last day's month, then reports
     * the range.
     */
    override fun onRangeSelected(range: CalendarRange) {
        notifyItemRangeChanged(range)
        listener.onRangeSelected(range)
    }

    override fun onRangeCleared(range: CalendarRange) {
        notifyItemRangeChanged(range)
    }

    /**
     * Rebinds all pages so newly built months pick up the date.
     */
    fun setSelectionDay(calendar: Calendar) {
        selectedDay = calendar
        notifyDataSetChanged()
    }

    fun setSecondarySelectionDay(calendar: Calendar) {
        selectedSecondaryDate = calendar
        notifyDataSetChanged()
    }

    private fun createViewHolder(parent: ViewGroup): CalendarMonthViewHolder {
        val context = parent.context

        return CalendarMonthView(context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            .let(::CalendarMonthViewHolder)
    }

    /**
     * For example, with startMonth 10 (November, 0-based) and position 3, adding 3 months rolls
     * over to month 1 (February) of the next year.
     */
    private fun getMonth(position: Int): CalendarMonth {
        if (hasReuseMonths(position)) {
            return months[position]!!
        }

        // Setting day 1 before changing the month stops a day such as 31 from spilling into the
        // following month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, startMonth)
        calendar.set(Calendar.YEAR, startYear)
        calendar.add(Calendar.MONTH, position)

        return CalendarMonth(
            month = calendar.month,
            year = calendar.year,
            adapterPosition = position,
            selectedDay = selectedDay,
            selectedSecondaryDate = selectedSecondaryDate
        ).also { months[position] = it }
    }

    /**
     * Reuse happens only in Range mode and only for a position already built.
     */
    private fun hasReuseMonths(position: Int): Boolean {
        return attributes.selectionMode == DesignSystemCalendarSelectionMode.Range && months.containsKey(
            position
        )
    }

    private fun notifyItemChanged(day: CalendarDay) {
        notifyItemChanged(day.adapterMonthPosition)
    }

    private fun notifyItemRangeChanged(range: CalendarRange) {
        // For example, first day on page 2 and last on page 4 gives 4 - 2 + 1 = 3 pages.
        val count = ((range.lastDay.adapterMonthPosition - range.firstDay.adapterMonthPosition) + 1)
        notifyItemRangeChanged(range.firstDay.adapterMonthPosition, count)
    }

    interface Listener {
        fun onDaySelected(day: CalendarDay)

        fun onRangeSelected(range: CalendarRange)
    }
}
