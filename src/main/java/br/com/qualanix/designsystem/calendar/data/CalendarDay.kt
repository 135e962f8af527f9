/*
 * A single date in the calendar grid, with a 0-based month as in Calendar and the adapter position
 * of its month so updates can target that page. The init builds a Calendar for the date and a
 * two-digit label. Selection and range flags are mutable and set by the code that builds or
 * selects days. Equality checks go by year and day-of-year.
 */
package br.com.qualanix.designsystem.calendar.data

import br.com.qualanix.designsystem.calendar.CalendarAttributesHelper
import java.util.Calendar

class CalendarDay(
    val day: Int,
    val month: Int,
    val year: Int,
    internal val adapterMonthPosition: Int
) {

    internal val calendar: Calendar
    internal val label: String
    internal var isSelected: Boolean = false
    internal var isSecondarySelected: Boolean = false
    internal val isCurrentDay: Boolean
    internal var isInRange: Boolean = false
    internal var isFirstInRange: Boolean = false
    internal var isLastInRange: Boolean = false

    init {
        // getInstance keeps the current time of day and set changes only the date, so after and
        // before in isInRange and isAfter compare full instants including that time.
        calendar = Calendar.getInstance().also { it.set(year, month, day) }
        label = String.format("%02d", day)
        // Fixed at construction; it does not update if the day object outlives the current date.
        isCurrentDay = isSameDay(today(), calendar)
    }

    /**
     * True for an earlier year, or the same year with a lower day-of-year.
     */
    internal fun isPreviousThanToday(): Boolean {
        val today = today()
        return (calendar.year < today.year) || ((calendar.year == today.year) && (calendar.dayOfYear < today.dayOfYear))
    }

    override fun toString(): String {
        return "${label}/${monthLabel()}/${yearLabel()}"
    }

    fun getCompleteDateString(): String {
        return "${label}/${monthLabel()}/${year}"
    }

    /**
     * Strict on both ends: the start and end days themselves return false.
     */
    internal fun isInRange(rangeStart: CalendarDay, rangeEnd: CalendarDay): Boolean {
        return calendar.after(rangeStart.calendar) && calendar.before(rangeEnd.calendar)
    }

    internal fun isAfter(day: CalendarDay): Boolean {
        return calendar.after(day.calendar)
    }

    internal fun isSame(day: CalendarDay): Boolean {
        return calendar.year == day.calendar.year && calendar.dayOfYear == day.calendar.dayOfYear
    }

    internal fun isSame(day: Calendar): Boolean {
        return calendar.year == day.year && calendar.dayOfYear == day.dayOfYear
    }

    private fun today(): Calendar {
        return Calendar.getInstance()
    }

    private fun isSameDay(day1: Calendar, day2: Calendar): Boolean {
        return day1.year == day2.year && day1.dayOfYear == day2.dayOfYear
    }

    private fun monthLabel(): String {
        // month is 0-based, so month 0 prints as 01.
        return String.format("%02d", month + 1)
    }

    private fun yearLabel(): String {
        // Drops the first two characters, so a four-digit year yields its last two digits.
        return year.toString().substring(2)
    }

    internal fun isInactiveDay(attributes: CalendarAttributesHelper): Boolean {
        // A null activeDays list means every day is active; otherwise a day is inactive when no
        // entry shares its year and day-of-year.
        return attributes.activeDays?.let { days -> days.find { isSameDay(it, calendar) } == null } ?: false
    }

}
