package br.com.qualanix.designsystem.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.calendar.adapter.CalendarAdapter
import br.com.qualanix.designsystem.calendar.data.CalendarDay
import br.com.qualanix.designsystem.calendar.data.CalendarRange
import br.com.qualanix.designsystem.databinding.DsCalendarBinding

import java.util.Calendar

/**
 * This is an customized implementation based on the DSCalendar. Currently, it supports single day and range selections.
 *
 * Attributes
 * See attrs.xml for all available customizable attributes
 *
 * Methods
 * setSelectionMode: Sets the selection mode between [DesignSystemCalendarSelectionMode.Single] and [DesignSystemCalendarSelectionMode.Range]
 * setEnableRangeSingleDay: Enables or disables the range selection when selecting in the same day
 * setSelectionDay & setSecondarySelectionDay: Sets a day as selected, optional secondary date to be used in the [DesignSystemCalendarSelectionMode.Range] selection mode
 * setActiveDays: Manually set possible selectable days
 * setAmountMonths: Sets the amount of months that you may select
 * setOnDaySelectedListener: Callback for the [DesignSystemCalendarSelectionMode.Single] selection mode that returns the selected [CalendarDay]
 * setOnRangeSelectedListener: Callback for the [DesignSystemCalendarSelectionMode.Range] selection mode that returns the selected [CalendarRange]
 */
class DesignSystemCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The two-argument binding inflate attaches the inflated views directly to this LinearLayout.
     */
    private val binding = DsCalendarBinding.inflate(LayoutInflater.from(context), this)

    private val attributesHelper: CalendarAttributesHelper

    private var onDaySelectedListener: OnDaySelectedListener? = null
    private var onRangeSelectedListener: OnRangeSelectedListener? = null

    private lateinit var adapter: CalendarAdapter

    init {
        orientation = VERTICAL

        // The helper copies every value in its constructor, so the array can be recycled right
        // after.
        val array = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemCalendar)
        attributesHelper = CalendarAttributesHelper(context, array)
        array.recycle()

        // Selection changes rebind items without the change cross-fade.
        binding.recyclerCalendar.itemAnimator?.changeDuration = 0

        // Must run after attributesHelper is assigned, because the adapter is built from it.
        setupAdapter()
    }

    /**
     * Replacing the adapter drops any day passed earlier to setSelectionDay. Call the selection
     * setters after the configuration setters.
     */
    fun setSelectionMode(selectionMode: DesignSystemCalendarSelectionMode) {
        if (selectionMode != attributesHelper.selectionMode) {
            attributesHelper.selectionMode = selectionMode
            setupAdapter()
        }
    }

    fun setEnableRangeSingleDay(enable: Boolean) {
        if (enable != attributesHelper.enableRangeSingleDaySelection) {
            attributesHelper.enableRangeSingleDaySelection = enable
            setupAdapter()
        }
    }

    fun setSelectionDay(calendar: Calendar) {
        adapter.setSelectionDay(calendar)
    }

    fun setSecondarySelectionDay(calendar: Calendar) {
        adapter.setSecondarySelectionDay(calendar)
    }

    /**
     * Always rebuilds the adapter, even when the list is unchanged.
     */
    fun setActiveDays(activeDays: List<Calendar>) {
        attributesHelper.activeDays = activeDays
        setupAdapter()
    }

    fun setAmountMonths(months: Int) {
        attributesHelper.amountMonths = months
        setupAdapter()
    }

    fun setOnDaySelectedListener(listener: OnDaySelectedListener) {
        onDaySelectedListener = listener
    }

    fun setOnRangeSelectedListener(listener: OnRangeSelectedListener) {
        onRangeSelectedListener = listener
    }

    private fun setupAdapter() {
        adapter = CalendarAdapter(attributesHelper, object : CalendarAdapter.Listener {
            override fun onDaySelected(day: CalendarDay) {
                // The selection text is updated before either listener runs.
                showDateSelection(day.toString())
                // In Range mode this also fires when single-day ranges are enabled, so a Range
                // calendar can report both days and ranges.
                if (isSingleSelectionEnabled()) {
                    onDaySelectedListener?.onCalendarDaySelected(day)
                }
            }

            override fun onRangeSelected(range: CalendarRange) {
                showDateSelection(range.toString())
                // Range callbacks are forwarded in every mode.
                onRangeSelectedListener?.onCalendarRangeSelected(range)
            }
        })
        binding.recyclerCalendar.adapter = adapter
    }

    private fun isSingleSelectionEnabled(): Boolean {
        return attributesHelper.selectionMode == DesignSystemCalendarSelectionMode.Single || attributesHelper.enableRangeSingleDaySelection
    }

    private fun showDateSelection(text: String) {
        // When showSelection is false, the container keeps its layout visibility and text.
        if (attributesHelper.showSelection) {
            // Animates the layout shift caused by the container becoming visible.
            TransitionManager.beginDelayedTransition(this, ChangeBounds())
            binding.containerDateSelection.visibility = View.VISIBLE
            binding.textDateSelection.text = text
        }
    }

    interface OnDaySelectedListener {
        fun onCalendarDaySelected(day: CalendarDay)
    }

    interface OnRangeSelectedListener {
        fun onCalendarRangeSelected(range: CalendarRange)
    }
}
