/*
 * Reads the calendar's styled attributes once, while the constructor runs, and resolves theme
 * colors, drawables, typefaces and month labels into one holder that the calendar view hands to
 * its adapter. The array must not be recycled until construction ends. The selection fields are
 * vars so the view can change them later and then rebuild the adapter.
 */
package br.com.qualanix.designsystem.calendar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface

import androidx.annotation.DrawableRes

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.FontWeight
import br.com.qualanix.designsystem.utils.resolveColorAttribute

import java.util.Calendar

/**
 * Gathers the attributes from the calendar for later use.
 */
internal class CalendarAttributesHelper(context: Context, array: TypedArray) {

    /**
     * -1 is the default when the attribute is absent, and it matches no mode, so the next line
     * falls back to Range.
     */
    private val selectionModeEnum = array.getInt(R.styleable.DesignSystemCalendar_ds_calendar_selection_mode, -1)
    var selectionMode = DesignSystemCalendarSelectionMode.fromEnumAttr(selectionModeEnum) ?: DesignSystemCalendarSelectionMode.Range

    /**
     * Defaults to true; while set, the calendar view also forwards single-day picks to its day
     * listener.
     */
    var enableRangeSingleDaySelection = array.getBoolean(R.styleable.DesignSystemCalendar_ds_calendar_enable_range_single_day, true)

    var showSelection = array.getBoolean(R.styleable.DesignSystemCalendar_ds_calendar_show_selection, true)

    /**
     * Stays null until the calendar view's setActiveDays assigns a list.
     */
    var activeDays: List<Calendar>? = null

    /**
     * Replaced through setAmountMonths, which also rebuilds the adapter.
     */
    var amountMonths = 12

    val dayTextColor = context.resolveColorAttribute(R.attr.ds_color_neutral_main)

    val inRangeDayTextColor = context.resolveColorAttribute(R.attr.ds_color_primary_medium)

    val previousDaysTextColor = context.resolveColorAttribute(R.attr.ds_color_neutral_medium)

    val selectedDayTextColor = context.resolveColorAttribute(R.attr.ds_color_white)

    val secondarySelectedDayTextColor = context.resolveColorAttribute(R.attr.ds_color_white)

    @DrawableRes
    val currentDayBackground = R.drawable.ds_calendar_current_day_background

    @DrawableRes
    val selectedDayBackground = R.drawable.ds_calendar_selected_day_background

    @DrawableRes
    val secondarySelectedDayBackground = R.drawable._ds_calendar_secondary_selected_day_background

    val dayTypeface: Typeface = FontWeight.Regular.toTypeface(context)

    val selectedDayTypeface: Typeface = FontWeight.Medium.toTypeface(context)

    val monthLabels: Array<String> = context.resources.getStringArray(R.array._ds_calendar_months)

}
