/*
 * Routes day clicks to one of two selectors, chosen once from the selection mode: Single uses
 * CalendarDaySelector, and any other mode uses CalendarRangeSelector. Each selector reports back
 * through the Listener callbacks, so the owner implements Listener to react to selections, clears
 * and day redraws.
 */
package br.com.qualanix.designsystem.calendar.selectors

import br.com.qualanix.designsystem.calendar.CalendarAttributesHelper
import br.com.qualanix.designsystem.calendar.DesignSystemCalendarSelectionMode
import br.com.qualanix.designsystem.calendar.data.CalendarDay
import br.com.qualanix.designsystem.calendar.data.CalendarMonth
import br.com.qualanix.designsystem.calendar.data.CalendarRange

internal class CalendarSelector(
    attributes: CalendarAttributesHelper,
    private val listener: Listener
) {
    private var daySelector: CalendarDaySelector? = null
    private var rangeSelector: CalendarRangeSelector? = null

    init {
        if (attributes.selectionMode == DesignSystemCalendarSelectionMode.Single) {
            daySelector = CalendarDaySelector(
                onDaySelectedNotify = listener::onDaySelectedNotify,
                onDayUpdate = listener::onDayUpdate
            )
        } else {
            rangeSelector = CalendarRangeSelector(
                enableSingleDaySelection = attributes.enableRangeSingleDaySelection,
                onDaySelected = listener::onDaySelectedNotifyRange,
                onRangeSelected = listener::onRangeSelected,
                onRangeCleared = listener::onRangeCleared
            )
        }
    }

    /**
     * Exactly one selector is non-null, so only one of these calls runs; months is only used in
     * range mode.
     */
    fun onDaySelected(day: CalendarDay, months: Map<Int, CalendarMonth>) {
        daySelector?.select(day)
        rangeSelector?.select(day, months)
    }

    interface Listener {
        fun onDaySelectedNotify(day: CalendarDay)
        fun onDaySelectedNotifyRange(day: CalendarDay)
        fun onRangeSelected(range: CalendarRange)
        fun onRangeCleared(range: CalendarRange)
        /**
         * Called only by the single-day selector, for the new day and for a previous day in
         * another month.
         */
        fun onDayUpdate(day: CalendarDay)
    }
}
