/*
 * First and last days of a selection, printed as first - last.
 */
package br.com.qualanix.designsystem.calendar.data

class CalendarRange(
    val firstDay: CalendarDay,
    val lastDay: CalendarDay
) {
    override fun toString(): String {
        return "$firstDay - $lastDay"
    }
}
