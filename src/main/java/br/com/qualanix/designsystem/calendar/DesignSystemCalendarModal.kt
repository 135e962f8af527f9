/*
 * Hosts a DesignSystemCalendar in a full-screen modal and holds back the calendar's picks until
 * the user confirms. The modal registers itself as both calendar listeners and records the latest
 * day or range. It enables the primary button once a first pick arrives. The confirm click
 * forwards whichever pick is stored to the caller's listener and then dismisses the modal.
 */
package br.com.qualanix.designsystem.calendar

import android.os.Bundle
import android.view.View

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.calendar.data.CalendarDay
import br.com.qualanix.designsystem.calendar.data.CalendarRange
import br.com.qualanix.designsystem.databinding.DsCalendarModalBinding
import br.com.qualanix.designsystem.modal.DesignSystemModal

/**
 * A Design System Calendar modal based on the [DesignSystemModal]
 *
 * Attributes:
 * See [br.com.qualanix.designsystem.calendar.DesignSystemCalendar] + there is no modal related attributes.
 *
 * Methods:
 * setOnDaySelectedListener: Callback for the [DesignSystemCalendarSelectionMode.Single] selection mode that returns the selected [CalendarDay]
 * setOnRangeSelectedListener: Callback for the [DesignSystemCalendarSelectionMode.Range] selection mode that returns the selected [CalendarRange]
 */
class DesignSystemCalendarModal(
    private val selectionMode: DesignSystemCalendarSelectionMode = DesignSystemCalendarSelectionMode.Range,
    private val enableRangeSingleDay: Boolean = true
) : DesignSystemModal(
    layoutId = R.layout.ds_calendar_modal
), DesignSystemCalendar.OnDaySelectedListener, DesignSystemCalendar.OnRangeSelectedListener {

    /**
     * Bound in bindCalendar from the modal's content view, so it can only be used after
     * onViewCreated has run.
     */
    private lateinit var binding: DsCalendarModalBinding

    private var onDaySelectedListener: DesignSystemCalendar.OnDaySelectedListener? = null
    private var onRangeSelectedListener: DesignSystemCalendar.OnRangeSelectedListener? = null

    /**
     * At most one of these two is non-null, because each selection callback clears the other;
     * confirming reports only the latest kind of pick.
     */
    private var selectedDay: CalendarDay? = null
    private var selectedRange: CalendarRange? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullScreen()
        setTitle(R.string._ds_calendar_modal_title)
        setPrimaryButton(R.string._ds_calendar_modal_button) {
            onConfirmClicked()
        }
        // Stays disabled until the calendar reports a first day or range, so nothing can be
        // confirmed without a selection.
        setPrimaryButtonEnabled(false)
        bindCalendar()
    }

    /**
     * Returns this modal, so callers can chain both setters.
     */
    fun setOnDaySelectedListener(listener: DesignSystemCalendar.OnDaySelectedListener) =
        apply { onDaySelectedListener = listener }

    fun setOnRangeSelectedListener(listener: DesignSystemCalendar.OnRangeSelectedListener) =
        apply { onRangeSelectedListener = listener }

    override fun onCalendarDaySelected(day: CalendarDay) {
        selectedRange = null
        selectedDay = day
        setPrimaryButtonEnabled(true)
    }

    override fun onCalendarRangeSelected(range: CalendarRange) {
        selectedDay = null
        selectedRange = range
        setPrimaryButtonEnabled(true)
    }

    private fun bindCalendar() {
        binding = DsCalendarModalBinding.bind(getContentView())
        binding.calendar.apply {
            // The calendar rebuilds its adapter only when the mode or flag differs from what it
            // already holds.
            setSelectionMode(selectionMode)
            setOnDaySelectedListener(this@DesignSystemCalendarModal)
            setOnRangeSelectedListener(this@DesignSystemCalendarModal)
            setEnableRangeSingleDay(enableRangeSingleDay)
        }
    }

    /**
     * Any listener that was never set is skipped silently, but the modal is dismissed regardless.
     */
    private fun onConfirmClicked() {
        selectedDay?.let {
            onDaySelectedListener?.onCalendarDaySelected(it)
        }
        selectedRange?.let {
            onRangeSelectedListener?.onCalendarRangeSelected(it)
        }
        dismiss()
    }
}
