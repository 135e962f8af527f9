/*
 * A horizontal row of seven day views, created once at construction and sharing the width equally.
 * bind hands each view its cell by position.
 */
package br.com.qualanix.designsystem.calendar.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import br.com.qualanix.designsystem.calendar.CalendarAttributesHelper
import br.com.qualanix.designsystem.calendar.data.CalendarCell

internal class CalendarWeekView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    // Built at construction, so the views exist before any bind; list order matches child order.
    private val daysViews = inflateDaysViews()

    // Always binds exactly 7 cells, so cells needs at least 7 entries or this throws an index
    // error. Any extra entries are ignored.
    fun bind(
            cells: List<CalendarCell>,
            attributes: CalendarAttributesHelper,
            listener: CalendarDayView.OnClickListener
    ) = repeat(7) {
        daysViews[it].bind(cells[it], attributes, listener)
    }

    private fun inflateDaysViews() = mutableListOf<CalendarDayView>().apply {
        repeat(7) {
            val view = CalendarDayView(context).apply {
                layoutParams = generateLayoutParams()
            }

            addView(view)
            add(view)
        }
    }

    // Zero width with weight 1 splits the row's width evenly among the seven days.
    private fun generateLayoutParams(): LayoutParams = LayoutParams(
            0,
            LayoutParams.MATCH_PARENT
    ).apply {
        weight = 1F
    }
}
