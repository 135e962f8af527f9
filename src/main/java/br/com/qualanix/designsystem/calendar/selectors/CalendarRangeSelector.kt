/*
 * Builds a range from day clicks: the first click stores a start day, the second sets the end and
 * marks every day between, and a third clears that range and starts a new one. All state lives in
 * first and last, where a day value of EMPTY_DAY marks an unset slot. Range and clear callbacks
 * receive a CalendarRange of the current bounds.
 */
package br.com.qualanix.designsystem.calendar.selectors

import br.com.qualanix.designsystem.calendar.data.CalendarCell
import br.com.qualanix.designsystem.calendar.data.CalendarDay
import br.com.qualanix.designsystem.calendar.data.CalendarMonth
import br.com.qualanix.designsystem.calendar.data.CalendarRange

private const val EMPTY_DAY = 0

class CalendarRangeSelector(
    private val enableSingleDaySelection: Boolean,
    private val onDaySelected: (day: CalendarDay) -> Unit,
    private val onRangeSelected: (range: CalendarRange) -> Unit,
    private val onRangeCleared: (range: CalendarRange) -> Unit
) {
    /**
     * Both start as placeholders whose day is EMPTY_DAY, which select reads as not yet chosen, so
     * a real day numbered 0 would also look unset.
     */
    private var first = emptyDay()
    private var last = emptyDay()

    fun select(day: CalendarDay, months: Map<Int, CalendarMonth>) {
        when {
            first.day == EMPTY_DAY -> onFirstDaySelected(day)
            last.day == EMPTY_DAY -> onLastDaySelected(day, months)
            else -> onResetSelection(day, months)
        }
    }

    private fun onFirstDaySelected(day: CalendarDay) {
        day.isSelected = true
        first = day
        // Notify the first range day was selected
        onDaySelected(day)
    }

    private fun onLastDaySelected(day: CalendarDay, months: Map<Int, CalendarMonth>) {
        // Clicking the start day again is ignored unless single-day ranges are enabled, which
        // leaves first set and last empty.
        if (enableSingleDaySelection || !first.isSame(day)) {
            // When first.isAfter(day), the bounds swap so the earlier day leads, e.g. start on the
            // 10th, then click the 3rd: first becomes the 3rd and last the 10th.
            if (first.isAfter(day)) {
                last = first
                first = day
            } else {
                last = day
            }

            updateInRangeDays(months, true)
            onRangeSelected(CalendarRange(first, last))
        }
    }

    private fun onResetSelection(day: CalendarDay, months: Map<Int, CalendarMonth>) {
        // Update in range days, back to non selected
        updateInRangeDays(months, false)
        onRangeCleared(CalendarRange(first, last))
        // last is emptied before onFirstDaySelected so the next select takes the end-day branch.
        last = emptyDay()
        onFirstDaySelected(day)
    }

    private fun updateInRangeDays(months: Map<Int, CalendarMonth>, selected: Boolean) {
        // Update only in range days to change selected and inRange flags
        for (adapterMonthPosition in first.adapterMonthPosition..last.adapterMonthPosition) {
            // The !! throws if any month position between the two bounds is missing from months.
            val calendarMonth = months[adapterMonthPosition]!!
            calendarMonth.weekCells.forEach { week ->
                week.forEach { calendarCell ->
                    if (calendarCell is CalendarCell.Day) {
                        val calendarDay = calendarCell.data
                        if (calendarDay.isInRange(first, last)) {
                            calendarDay.isSelected = selected
                            calendarDay.isInRange = selected
                        }
                    }
                }
            }
        }
        // Update first and last days
        val isSingleDay = first.isSame(last)
        // A single-day range gets neither edge flag, only isSelected.
        first.isFirstInRange = selected && !isSingleDay
        first.isSelected = selected
        first.isLastInRange = false
        last.isLastInRange = selected && !isSingleDay
        last.isSelected = selected
        last.isFirstInRange = false
    }

    private fun emptyDay() = CalendarDay(EMPTY_DAY, EMPTY_DAY, EMPTY_DAY, 0)
}
