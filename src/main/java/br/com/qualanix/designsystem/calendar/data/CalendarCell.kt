/*
 * Grid cell of a month: either a Day with its data or the shared Empty padding.
 */
package br.com.qualanix.designsystem.calendar.data

sealed class CalendarCell {

    class Day(val data: CalendarDay) : CalendarCell()

    object Empty : CalendarCell()

}
