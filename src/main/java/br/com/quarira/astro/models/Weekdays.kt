/*
 * Keeps one Boolean per weekday, built from day numbers and read back as a Sunday-first list of
 * flags.
 */
package br.com.quarira.astro.models

data class Weekdays(
    val sunday: Boolean = false,
    val monday: Boolean = false,
    val tuesday: Boolean = false,
    val wednesday: Boolean = false,
    val thursday: Boolean = false,
    val friday: Boolean = false,
    val saturday: Boolean = false) {

    /**
     * The seven flags from Sunday to Saturday.
     */
    fun selectedWeekdays(): List<Boolean> = listOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)

    companion object {
        // Maps day numbers with 0 as Sunday through 6 as Saturday; other numbers are ignored and
        // duplicates change nothing, so [1, 5, 5, 9] sets only monday and friday.
        fun buildFromArray(daysOfWeek: List<Long>) : Weekdays {

            return Weekdays(
                sunday = daysOfWeek.contains(0L),
                monday = daysOfWeek.contains(1L),
                tuesday = daysOfWeek.contains(2L),
                wednesday = daysOfWeek.contains(3L),
                thursday = daysOfWeek.contains(4L),
                friday = daysOfWeek.contains(5L),
                saturday = daysOfWeek.contains(6L)
            )
        }
    }
}
