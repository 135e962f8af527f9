/*
 * Keeps at most one selected calendar day. Each select call clears the previous day's flag, marks
 * and stores the new day, then fires the notify callback and the update callback for the new day.
 */
package br.com.qualanix.designsystem.calendar.selectors

import br.com.qualanix.designsystem.calendar.data.CalendarDay

class CalendarDaySelector(
    private val onDaySelectedNotify: (day: CalendarDay) -> Unit,
    private val onDayUpdate: (day: CalendarDay) -> Unit
) {
    private var selectedDay: CalendarDay? = null

    fun select(day: CalendarDay) {
        unselectPreviousDay(day)
        // Set day as selected
        day.isSelected = true
        selectedDay = day
        onDaySelectedNotify(day)
        onDayUpdate(day)
    }

    private fun unselectPreviousDay(day: CalendarDay) {
        val lastSelectedDay = selectedDay
        if (lastSelectedDay != null) {
            lastSelectedDay.isSelected = false
            // Update previous selected day if comes from another month
            if (lastSelectedDay.adapterMonthPosition != day.adapterMonthPosition) {
                // Fires only when the two days have different adapterMonthPosition values; if they
                // share one, the only update call is the one select makes for the new day.
                onDayUpdate(lastSelectedDay)
            }
        }
    }
}
