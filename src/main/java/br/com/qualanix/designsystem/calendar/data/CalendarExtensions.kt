/*
 * Read-only shortcuts over Calendar fields; month is 0-based as in Calendar and maxMonthDay is the
 * length of the calendar's current month. JvmName fixes the getter names seen from Java.
 */
package br.com.qualanix.designsystem.calendar.data

import java.util.Calendar

val Calendar.year: Int
    @JvmName("year")
    get() = get(Calendar.YEAR)

val Calendar.month: Int
    @JvmName("month")
    get() = get(Calendar.MONTH)

val Calendar.day: Int
    @JvmName("day")
    get() = get(Calendar.DATE)

val Calendar.dayOfYear: Int
    @JvmName("dayOfYear")
    get() = get(Calendar.DAY_OF_YEAR)

val Calendar.maxMonthDay: Int
    @JvmName("maxMonthDay")
    get() = getActualMaximum(Calendar.DATE)
