/*
 * Turns check-in and check-out inputs into Calendar pairs through DateTimeFormatHelper: integer
 * periods for reservations and pet sitting, time strings for day care.
 */
package br.com.quarira.astro.new_structure.utils

import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper
import java.util.Calendar

object CalendarUtils {

    /**
     * Each end is converted on its own; nothing checks that check-in comes before check-out.
     */
    fun buildReservationCheckInCheckOut(checkIn: Int, checkOut: Int): Pair<Calendar, Calendar> {
        val checkInCalendar = DateTimeFormatHelper.periodToHourCalendar(checkIn)
        val checkOutCalendar = DateTimeFormatHelper.periodToHourCalendar(checkOut)

        return Pair(checkInCalendar, checkOutCalendar)
    }

    fun buildDayCareCheckInCheckOut(checkIn: String, checkOut: String): Pair<Calendar, Calendar> {
        val checkInCalendar = DateTimeFormatHelper.parseTimeStringToCalendar(checkIn)
        val checkOutCalendar = DateTimeFormatHelper.parseTimeStringToCalendar(checkOut)

        return Pair(checkInCalendar, checkOutCalendar)
    }

    fun buildPetSitterCheckInCheckOut(period: Int): Pair<Calendar, Calendar> {
        val calendar = DateTimeFormatHelper.periodToHourCalendar(period)

        // Both elements are the same Calendar instance, so changing one changes the other.
        return Pair(calendar, calendar)
    }
}
