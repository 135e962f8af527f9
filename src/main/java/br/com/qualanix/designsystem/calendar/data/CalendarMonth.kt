/*
 * Lays out one month as week rows of seven cells: Empty cells before day 1, a Day for each date,
 * then Empty cells after the last date. Each day gets the month's adapter position and is flagged
 * when its date matches the selected or secondary calendar.
 */
package br.com.qualanix.designsystem.calendar.data

import java.util.Calendar

class CalendarMonth(
    val month: Int,
    val year: Int,
    adapterPosition: Int,
    selectedDay: Calendar?,
    selectedSecondaryDate: Calendar?
) {

    val weekCells = mutableListOf<List<CalendarCell>>()
    val weekRowsCount: Int

    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val monthMaxDay = calendar.maxMonthDay
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so a month starting on Wednesday (4) gets 3 leading
        // blanks.
        val firstMonthDayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) - 1).rem(WEEK_DAYS)

        calendar.set(Calendar.DAY_OF_MONTH, monthMaxDay) //Gets the last day in order to get the amount of blanks after the last day
        // A last day on Wednesday (4) leaves 3 trailing blanks; Saturday leaves none.
        val lastMonthDayOfWeek = WEEK_DAYS - calendar.get(Calendar.DAY_OF_WEEK)

        val cells = mutableListOf<CalendarCell>()
        repeat((monthMaxDay + firstMonthDayOfWeek) + lastMonthDayOfWeek) {

            val isInRange = it >= firstMonthDayOfWeek && it < monthMaxDay + firstMonthDayOfWeek

            if (isInRange) {
                val day = (it - firstMonthDayOfWeek) + 1
                val dayData = CalendarDay(day, month, year, adapterPosition)

                if(selectedDay != null) dayData.isSelected = dayData.isSame(selectedDay)
                if(selectedSecondaryDate != null) dayData.isSecondarySelected = dayData.isSame(selectedSecondaryDate)

                cells.add(CalendarCell.Day(dayData))
            } else {
                cells.add(CalendarCell.Empty)
            }
        }

        // Blanks pad both ends, so the count divides by seven: 31 days plus 3 leading and 1
        // trailing blanks make 35 cells, 5 rows.
        weekRowsCount = cells.size / WEEK_DAYS
        repeat(weekRowsCount) {
            val startIndex = (it * WEEK_DAYS)
            val endIndex = startIndex + WEEK_DAYS
            // subList is a view onto cells, not a separate list.
            val list = cells.subList(startIndex, endIndex)

            weekCells.add(list)
        }
    }

}
