/*
 * Renders one calendar cell as a day label with a range strip behind it. Every bind restyles both
 * from scratch, so a reused view keeps nothing from its previous cell. bind chooses either blank
 * or day rendering. bindDay resets the label, strip and click target, then one branch of a
 * priority chain applies the style. The day is stored in the label's tag, and onClick reads it
 * back and hands it to the listener saved by the latest bind.
 */
package br.com.qualanix.designsystem.calendar.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.qualanix.designsystem.calendar.CalendarAttributesHelper
import br.com.qualanix.designsystem.calendar.data.CalendarCell
import br.com.qualanix.designsystem.calendar.data.CalendarDay
import br.com.qualanix.designsystem.databinding.DsCalendarDayViewBinding

internal class CalendarDayView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    // Replaced on every bind and null before the first one, in which case clicks are dropped.
    private var listener: OnClickListener? = null

    val binding: DsCalendarDayViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = DsCalendarDayViewBinding.inflate(inflater, this)
    }

    // Any cell that is not a Day renders blank and unclickable. The listener is saved after the
    // styling is applied.
    fun bind(cell: CalendarCell, attributes: CalendarAttributesHelper, listener: OnClickListener) {
        when (cell) {
            is CalendarCell.Day -> bindDay(cell.data, attributes)
            else -> bindEmpty()
        }

        this.listener = listener
    }

    private fun bindEmpty() {
        with(binding) {
            textDay.text = null
            textDay.background = null

            viewRangeBackground.visibility = View.GONE
            // Clearing the tag means a click that still arrives cannot report a stale day from an
            // earlier bind.
            textDay.tag = null
            textDay.setOnClickListener(null)
        }
    }

    // The branch order sets the priority. A secondary selection wins even over a past date, and a
    // past or inactive day never shows as selected or current. For example, today that is also
    // selected gets the selected style, because isSelected is tested before isCurrentDay.
    private fun bindDay(day: CalendarDay, attributes: CalendarAttributesHelper) {
        with(binding) {
            textDay.text = day.label
            // The background is reset first because only some branches set one. Without this, a
            // reused view could keep an earlier selected or current-day background.
            textDay.background = null

            viewRangeBackground.visibility = View.GONE

            textDay.tag = day
            // Taps are enabled here, and setInactiveDay removes them again for days that must not
            // respond.
            textDay.setOnClickListener(this@CalendarDayView)
        }

        when {
            day.isSecondarySelected -> setSecondarySelectedDay(attributes)

            day.isPreviousThanToday() -> setInactiveDay(attributes)

            day.isInactiveDay(attributes) -> setInactiveDay(attributes)

            day.isSelected -> handleSelectedDay(day, attributes)

            day.isCurrentDay -> setCurrentDay(attributes)

            else -> setDefaultDay(attributes)
        }
    }

    private fun setSecondarySelectedDay(attributes: CalendarAttributesHelper) {
        with(binding) {
            textDay.setBackgroundResource(attributes.secondarySelectedDayBackground)
            textDay.typeface = attributes.selectedDayTypeface
            textDay.setTextColor(attributes.secondarySelectedDayTextColor)
        }
    }

    private fun setInactiveDay(attributes: CalendarAttributesHelper) {
        with(binding) {
            textDay.typeface = attributes.dayTypeface
            textDay.setTextColor(attributes.previousDaysTextColor)
            // Undoes the listener set in bindDay, although the tag still holds the day.
            textDay.setOnClickListener(null)
        }
    }

    // Range ends get the selected look plus a half strip, and inner range days get the full strip
    // without the selected background. A selection outside any range gets only the selected look.
    // First-in-range is tested before last, so a day flagged as both gets the right half.
    private fun handleSelectedDay(day: CalendarDay, attributes: CalendarAttributesHelper) {
        when {
            day.isFirstInRange -> setFirstInRangeDay(attributes)
            day.isLastInRange -> setLastInRangeDay(attributes)
            day.isInRange -> setInRangeDay(attributes)
            else -> setSelectedDay(attributes)
        }
    }

    private fun setFirstInRangeDay(attributes: CalendarAttributesHelper) {
        setSelectedDay(attributes)
        // The strip covers the right half so it joins the following days; setLastInRangeDay uses
        // the left half to join the preceding ones.
        showHalfRangeBackground(Gravity.RIGHT)
    }

    private fun setLastInRangeDay(attributes: CalendarAttributesHelper) {
        setSelectedDay(attributes)
        showHalfRangeBackground(Gravity.LEFT)
    }

    private fun showHalfRangeBackground(gravity: Int): Unit = with(binding) {
        viewRangeBackground.visibility = View.VISIBLE

        // Deferred until layout so the cell width is known
        viewRangeBackground.post {
            // width here is the whole day view's width, read after layout. For a 48 px cell, the
            // strip becomes 24 px wide on the chosen side.
            val params = LayoutParams(width / 2, LayoutParams.MATCH_PARENT)
            params.gravity = gravity
            viewRangeBackground.layoutParams = params
        }
    }

    private fun setInRangeDay(attributes: CalendarAttributesHelper) {
        setDefaultDay(attributes)

        with(binding) {
            viewRangeBackground.visibility = View.VISIBLE
            // Restores full width after a half-range bind on a reused view has narrowed the strip,
            // since bindDay only hides it.
            viewRangeBackground.layoutParams.width = LayoutParams.MATCH_PARENT
            // Only the text color overrides the default style; the typeface from setDefaultDay
            // stays.
            textDay.setTextColor(attributes.inRangeDayTextColor)
        }
    }

    private fun setSelectedDay(attributes: CalendarAttributesHelper) {
        with(binding) {
            textDay.setBackgroundResource(attributes.selectedDayBackground)
            textDay.typeface = attributes.selectedDayTypeface
            textDay.setTextColor(attributes.selectedDayTextColor)
        }
    }

    private fun setCurrentDay(attributes: CalendarAttributesHelper) {
        setDefaultDay(attributes)
        // The only difference from a default day is this background.
        binding.textDay.setBackgroundResource(attributes.currentDayBackground)
    }

    private fun setDefaultDay(attributes: CalendarAttributesHelper) {
        with(binding) {
            textDay.typeface = attributes.dayTypeface
            textDay.setTextColor(attributes.dayTextColor)
        }
    }

    override fun onClick(v: View) {
        // v is the label that holds the tag. The type check skips blank cells, whose tag is null.
        if (v.tag is CalendarDay) this.listener?.onDayClick(v.tag as CalendarDay)
    }

    internal interface OnClickListener {
        fun onDayClick(day: CalendarDay)
    }
}
