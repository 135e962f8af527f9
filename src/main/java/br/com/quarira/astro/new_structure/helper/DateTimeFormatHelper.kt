/*
 * Turns weekday flags, booking start times and clock strings into display text, and turns period
 * codes or "HH:mm" strings into Calendar values. The list formatters gather one string per
 * selected day or booking and pass the list to addSeparators, which joins with commas and an "and"
 * before the last item, or to addBreaklines, which puts one item per line. Date conversion goes
 * through DateTimeHelper. The Calendar builders start from Calendar.getInstance(), so they keep
 * today's date and set only the time fields.
 */
package br.com.quarira.astro.new_structure.helper

import android.content.Context
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.Weekdays
import br.com.quarira.astro.new_structure.extension.logCrashlyticsException
import org.apache.commons.lang.StringUtils
import java.util.Calendar

object DateTimeFormatHelper {

    /**
     * Days are added in fixed Sunday-to-Saturday order. A null weekdays, or one with no flags set,
     * gives an empty string.
     */
    fun getFormattedFullWeekdays(context: Context, weekdays: Weekdays?): String {
        val daysOfWeek = mutableListOf<String>()

        weekdays?.apply {
            if (sunday) daysOfWeek.add(context.getString(R.string.full_week_day_sundays))
            if (monday) daysOfWeek.add(context.getString(R.string.full_week_day_mondays))
            if (tuesday) daysOfWeek.add(context.getString(R.string.full_week_day_tuesdays))
            if (wednesday) daysOfWeek.add(context.getString(R.string.full_week_day_wednesdays))
            if (thursday) daysOfWeek.add(context.getString(R.string.full_week_day_thursdays))
            if (friday) daysOfWeek.add(context.getString(R.string.full_week_day_fridays))
            if (saturday) daysOfWeek.add(context.getString(R.string.full_week_day_saturdays))

        }

        return addSeparators(context, daysOfWeek)
    }

    /**
     * Two or more bookings give the days label followed by the joined dates, as in "<label> d1, d2
     * and d3". A single booking gives only its date, with no label, and an empty list gives "".
     */
    fun getFormattedFullBookings(context: Context, bookings: List<Booking>): String {

        val daysOfYear = mutableListOf<String>()

        if (bookings.size > 1) {
            bookings.map {
                daysOfYear.add(
                    DateTimeHelper.convertDatesPattern(
                        it.startScheduledTo,
                        "",
                        "dd/MMM"
                    )
                )
            }

            return "${context.getString(R.string.reservation_checkin_and_checkout_label_days)} ${addSeparators(
                context,
                daysOfYear
            )}"
        } else if (bookings.isNotEmpty()) {

            return DateTimeHelper.convertDatesPattern(
                bookings.first().startScheduledTo,
                "",
                "dd/MMM"
            )
        }

        return ""
    }

    /**
     * Each booking's start is converted with empty pattern arguments, capitalized and put on its
     * own line. An empty list yields "".
     */
    fun getFormattedFullBookingsWithPeriod(
        bookings: List<Booking>
    ): String {
        val daysOfYear = mutableListOf<String>()

        if (bookings.isNotEmpty()) {
            bookings.map {
                daysOfYear.add(
                    StringUtils.capitalize(DateTimeHelper.convertDatesPattern(
                        it.startScheduledTo,
                        "",
                        ""
                    ))
                )
            }

            return addBreaklines(daysOfYear)
        }

        return addBreaklines(daysOfYear)
    }

    /**
     * Splits the parsed hour into three ranges and picks from a string array, which must hold at
     * least three entries. Hours 0–11 pick index 0, 12–17 pick index 1, and 18–23 pick index 2.
     * For example, 09:00 gives the first entry, 12:00 the second and 18:30 the third.
     */
    fun getFormattedPeriodByDateTime(context: Context, date: String?, dateFormat: String = ""): String {
        val calendar = DateTimeHelper.calendarFromString(date, dateFormat)

        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)

        var hour = ""

        val morningHour = 0
        val midHour = 12
        val nightHour = 18

        val partialDayPeriods = context.resources.getStringArray(R.array.reservation_checkin_and_checkout_partial_time)

        hour = if (hourOfDay >= morningHour && hourOfDay < midHour) {
            partialDayPeriods[0]
        } else if (hourOfDay >= midHour && hourOfDay < nightHour) {
            partialDayPeriods[1]
        } else {
            partialDayPeriods[2]
        }

        return hour
    }

    /**
     * Builds "start - finish" in the given hour format. A null finishDate gives only the start,
     * with no dash.
     */
    fun getHourTimeFromAndToString(startDate: String?, finishDate: String?, hourFormat: String = ""): String {
        var hour = DateTimeHelper.convertDatesPattern(
            startDate,
            "",
            hourFormat
        )

        finishDate?.let { finish ->
            hour += " - ${DateTimeHelper.convertDatesPattern(
                finish,
                "",
                hourFormat
            )}"
        }

        return hour
    }

    /**
     * Uses the same period-to-hour mapping as periodToHour, but returns it as a Calendar on the
     * current date with minutes, seconds and milliseconds set to zero.
     */
    fun periodToHourCalendar(period: Int): Calendar {
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.MINUTE, 0)

        when (period) {
            0 -> calendar.set(Calendar.HOUR_OF_DAY, 6)
            1 -> calendar.set(Calendar.HOUR_OF_DAY, 14)
            else -> calendar.set(Calendar.HOUR_OF_DAY, 22)
        }

        return calendar
    }

    fun timeStringToCalendar(time: String): Calendar? {
        val timeParts: List<String> = time.split(':')

        // "08:30" sets 8:30:00.000, and in "08:30:15" the seconds part is ignored. Text without a
        // colon, such as "0830", returns null. Parts that are not integers make toInt throw
        // NumberFormatException. Out-of-range values such as "25:00" are not rejected: the lenient
        // Calendar rolls them into the next day.
        if (timeParts.size < 2) return null

        val hour: Int = timeParts[0].toInt()
        val minute: Int = timeParts[1].toInt()

        val calendar = Calendar.getInstance()

        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar
    }

    /**
     * Parses the same way as timeStringToCalendar. The difference is that fewer than two parts is
     * reported through logCrashlyticsException and the current time is returned, so callers never
     * get null.
     */
    fun parseTimeStringToCalendar(time: String) : Calendar {
        val timeParts: List<String> = time.split(':')

        if (timeParts.size < 2) {
            val exception = IllegalArgumentException("The time split has less than 2 items. Argument is = $time")
            logCrashlyticsException(throwable = exception)
            return Calendar.getInstance()
        }

        val hour: Int = timeParts[0].toInt()
        val minute: Int = timeParts[1].toInt()

        val calendar = Calendar.getInstance()

        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar
    }

    /**
     * For ["Mon","Wed","Fri"]: after Mon, 1 < 2, so a comma is added. After Wed, 2 is not < 2, so
     * "and" is added. After Fri, the count equals the size, so it stops. Two items get only "and",
     * and one item gets no separator.
     */
    private fun addSeparators(context: Context, items: List<String>) = buildString {
        var valuesAdded = 0
        for (item in items) {
            append(item)
            valuesAdded++

            if (valuesAdded == items.size) {
                return@buildString
            }else if (valuesAdded < items.size - 1) {
                append(context.getString(R.string.full_week_day_comma_separator))
            } else {
                append(context.getString(R.string.full_week_day_and_separator))
            }
        }
    }

    /**
     * Puts "\n" between items, with no trailing newline. An empty list gives "".
     */
    private fun addBreaklines(items: List<String>) = buildString {
        var valuesAdded = 0
        for (item in items) {
            append(item)
            valuesAdded++
            if (valuesAdded == items.size) {
                return@buildString
            }else if (valuesAdded < items.size) {
                append("\n")
            }
        }
    }

    // Period 0 maps to 6h, 1 to 14h, anything else to 22h
    fun periodToHour(period: Int): Int {
        val hour = when (period) {
            0 -> 6
            1 -> 14
            else -> 22
        }

        return hour
    }
}
