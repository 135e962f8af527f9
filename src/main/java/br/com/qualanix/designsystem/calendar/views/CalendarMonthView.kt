/*
 * Lays out one month vertically: a bold, centered heading with the month label and year, then one
 * row per week. Week rows are kept in weeksViews and reused across binds. assureWeeksViews grows
 * or trims the list and the child views together, so both match the month's row count before the
 * rows are bound.
 */
package br.com.qualanix.designsystem.calendar.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.calendar.CalendarAttributesHelper
import br.com.qualanix.designsystem.calendar.data.CalendarMonth
import br.com.qualanix.designsystem.text_view.DesignSystemTextView
import br.com.qualanix.designsystem.text_view.FontWeight
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.resolveColorAttribute

internal class CalendarMonthView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var monthLabelTextView: DesignSystemTextView

    // Holds the week children in order after the heading, so index i is week row i.
    private val weeksViews = arrayListOf<CalendarWeekView>()

    init {
        orientation = VERTICAL
        setupMonthLabel()
    }

    fun bind(
        calendarMonth: CalendarMonth,
        attributes: CalendarAttributesHelper,
        listener: CalendarDayView.OnClickListener
    ) {

        // calendarMonth.month indexes attributes.monthLabels directly, so it must lie within that
        // list's bounds.
        monthLabelTextView.text = "${attributes.monthLabels[calendarMonth.month]} - ${calendarMonth.year}"

        // This must run before the loop, which reads weeksViews up to weekRowsCount - 1. The loop
        // also needs weekCells to have at least that many entries.
        assureWeeksViews(calendarMonth)

        repeat(calendarMonth.weekRowsCount) {
            weeksViews[it].bind(calendarMonth.weekCells[it], attributes, listener)
        }
    }

    private fun assureWeeksViews(month: CalendarMonth) {
        when {
            month.weekRowsCount > weeksViews.size -> {
                inflateWeekViews(month.weekRowsCount - weeksViews.size)
            }

            month.weekRowsCount < weeksViews.size -> {
                // subList is a view onto weeksViews, so clear() removes the trailing entries after
                // each has been detached from the layout. For example, going from 6 rows to 5
                // removes only index 5.
                weeksViews.subList(month.weekRowsCount, weeksViews.size)
                        .onEach { removeView(it) }
                        .clear()
            }

            else -> {
                // nothing to do
            }
        }
    }

    // New rows are appended after the existing ones. Each row is as tall as the day-size
    // dimension.
    private fun inflateWeekViews(weekRowsCount: Int) = repeat(weekRowsCount) {
        val view = CalendarWeekView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.getDimensionPixelSize(R.dimen._ds_calendar_day_size)
            )
        }
        weeksViews.add(view)
        addView(view)
    }

    private fun setupMonthLabel() = with(context) {
        monthLabelTextView = DesignSystemTextView(this)
        monthLabelTextView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        monthLabelTextView.gravity = Gravity.CENTER_HORIZONTAL
        // Keeps the horizontal padding and replaces top and bottom with the month and days
        // margins, which space the heading from the rows.
        monthLabelTextView.setPadding(
            monthLabelTextView.paddingLeft,
            getDimensionPixelSize(R.dimen._ds_calendar_month_top_margin),
            monthLabelTextView.paddingRight,
            getDimensionPixelSize(R.dimen._ds_calendar_days_top_margin)
        )
        monthLabelTextView.setFontWeight(FontWeight.Bold)
        monthLabelTextView.setTextColor(resolveColorAttribute(R.attr.ds_color_neutral_dark))
        // Added during init, before any week row exists, so the heading is always the first child.
        addView(monthLabelTextView)
    }
}
