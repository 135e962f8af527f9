/*
 * Turns a list of chosen calendar days plus optional check-in and check-out times into Booking
 * start and finish strings. build and buildForHeroRequest follow the same path: each day is cloned
 * by setDateTime, shifted by the time of day, then formatted. They differ in how days are grouped
 * per product type and in the output format. getDaysBetweenDates fills in every day between the
 * first and last entries. The caller's calendars are cloned before any change, so they are never
 * modified.
 */
package br.com.quarira.astro.new_structure.feature.book.service.builder

import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class DatesRequestBuilder(
    val dates: ArrayList<Calendar>,
    val serviceType: InboxProductType,
    private val checkinTime: Calendar? = null,
    private val checkoutTime: Calendar? = null
) {

    fun build(): List<Booking> {
        if (dates.isEmpty()) return ArrayList()

        return if (serviceType == InboxProductType.RESERVATION) {

            // A reservation needs separate check-in and check-out entries, so build returns
            // nothing for a single date, while buildForHeroRequest still builds one booking from
            // it.
            if (dates.size < 2) return ArrayList()

            // Only the first and last entries are used; any dates in between are ignored and the
            // whole stay becomes one Booking.
            val checkin = setDateTime(dates.first(), checkinTime)
            val checkout = setDateTime(dates.last(), checkoutTime)

            listOf(
                Booking(
                    startScheduledTo = formatDate(checkin),
                    finishScheduledTo = formatDate(checkout)
                )
            )

        } else {

            val startDate = dates.first().time
            val endDate = dates.last().time

            // Other types get one Booking per day from first to last inclusive, each with the same
            // check-in and check-out clock times.
            getDaysBetweenDates(startDate, endDate).map { date ->

                val checkin = setDateTime(date, checkinTime)
                val checkout = setDateTime(date, checkoutTime)

                Booking(
                    startScheduledTo = formatDate(checkin),
                    finishScheduledTo = formatDate(checkout)
                )
            }
        }
    }

    fun buildForHeroRequest(): List<Booking> {
        if (dates.isEmpty()) return ArrayList()

        return if (serviceType == InboxProductType.RESERVATION) {

            // There is no two-date check here: with one date, check-in and check-out both fall on
            // that day.
            val checkin = setDateTime(dates.first(), checkinTime)
            val checkout = setDateTime(dates.last(), checkoutTime)

            listOf(
                    Booking(
                            startScheduledTo = formatDateForHeroRequest(checkin),
                            finishScheduledTo = formatDateForHeroRequest(checkout)
                    )
            )
        } else if (serviceType == InboxProductType.DAY_CARE || serviceType == InboxProductType.PET_SITTER) {

            // Day care and pet sitting use the picked dates as given, one Booking each, without
            // filling gaps between them.
            dates.map { date ->

                val checkin = setDateTime(date, checkinTime)
                val checkout = setDateTime(date, checkoutTime)

                Booking(
                        startScheduledTo = formatDateForHeroRequest(checkin),
                        finishScheduledTo = formatDateForHeroRequest(checkout)
                )
            }

        } else {

            val startDate = dates.first().time
            val endDate = dates.last().time

            val datesBetween = getDaysBetweenDates(startDate, endDate)

            val bookings = ArrayList<Booking>()

            for (i in 0 until datesBetween.count()) {
                val checkinDate = setDateTime(datesBetween[i], checkinTime)
                val checkoutDate = setDateTime(datesBetween[i], checkoutTime)

                val booking = Booking(
                    startScheduledTo = formatDateForHeroRequest(checkinDate),
                    finishScheduledTo =  formatDateForHeroRequest(checkoutDate)
                )
                bookings.add(booking)
            }

            bookings
        }
    }

    /**
     * Adds the hour and minute of time to the date rather than setting them, so the result equals
     * that clock time only when the date sits at midnight. A date at 00:00 with time 14:30 gives
     * 14:30, but a date at 09:00 gives 23:30. Seconds and milliseconds are zeroed, and a null time
     * leaves the clock unchanged.
     */
    private fun setDateTime(date: Calendar, time: Calendar?): Calendar {
        val calendar = date.clone() as Calendar

        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        time?.let { calendar.add(Calendar.HOUR_OF_DAY, it.get(Calendar.HOUR_OF_DAY)) }
        time?.let { calendar.add(Calendar.MINUTE, it.get(Calendar.MINUTE)) }

        return calendar
    }

    /**
     * Gives seconds and a zone offset such as -03:00, or Z at zero offset, in the JVM default time
     * zone, since the formatter is given no zone.
     */
    private fun formatDate(date: Calendar): String {
        val formater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.US)
        return formater.format(date.time)
    }

    /**
     * Gives minute precision with no offset, using the default locale and time zone.
     */
    private fun formatDateForHeroRequest(date: Calendar): String {
        val formater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
        return formater.format(date.time)
    }

    /**
     * Steps one day at a time from startdate while not past enddate, keeping startdate's clock
     * time. A start after the end yields an empty list. If the end's clock time is earlier than
     * the start's, the last day is dropped: start Mon 10:00, end Wed 09:00 gives Mon and Tue only.
     */
    private fun getDaysBetweenDates(startdate: Date, enddate: Date): MutableList<Calendar> {
        val dates = ArrayList<Calendar>()
        val calendar = GregorianCalendar()

        calendar.time = startdate

        while (!calendar.time.after(enddate)) {
            dates.add(calendar.clone() as Calendar)
            calendar.add(Calendar.DATE, 1)
        }
        return dates
    }
}
