/*
 * Lets the user pick a day and a time through Material pickers, routing every step through a view
 * model shared with the host activity. A button click goes to the view model, which sends an event
 * back; the fragment then opens the matching picker, passes the confirmed value to the view model,
 * and writes the formatted text the view model publishes onto the same button. Errors arrive as
 * events and are shown as toasts.
 */
package br.com.quarira.astro.new_structure.feature.service_return.vet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.onEvent
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.extension.toast

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import java.util.Calendar

/**
 * These tags let setUpView find a picker that was still showing when the fragment was recreated.
 */
private const val DATE_PICKER_TAG = "datePicker"
private const val TIME_PICKER_TAG = "timePicker"

class VetConfigurationFragment : Fragment() {

    /**
     * Scoped to the activity, so the chosen day and time outlive this fragment's view and
     * instance.
     */
    private val viewModel: VetConfigurationViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_return_vet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpViewModel()
    }

    private fun setUpView() {
        // Clicks do not open pickers directly; the view model answers with an event that
        // setUpViewModel handles.
        view!!.findViewById<TextView>(R.id.returnVetDaySelectionButton).setOnClickListener {
            viewModel.onDayButtonClicked()
        }
        view!!.findViewById<TextView>(R.id.returnVetTimeSelectionButton).setOnClickListener {
            viewModel.onTimeButtonClicked()
        }

        // Pickers restored by the child fragment manager need their listeners attached again.
        @Suppress("UNCHECKED_CAST")
        val restoredDatePicker = childFragmentManager.findFragmentByTag(DATE_PICKER_TAG) as? MaterialDatePicker<Long>
        // Clearing before adding keeps a single listener on the picker even if this runs again for
        // the same instance, so one confirm makes one call.
        restoredDatePicker?.clearOnPositiveButtonClickListeners()
        restoredDatePicker?.addOnPositiveButtonClickListener {
            viewModel.onDateSelected(it)
        }
        val restoredTimePicker = childFragmentManager.findFragmentByTag(TIME_PICKER_TAG) as? MaterialTimePicker
        restoredTimePicker?.clearOnPositiveButtonClickListeners()
        restoredTimePicker?.addOnPositiveButtonClickListener {
            // Hour and minute are read when the button is pressed, so they are the values the user
            // confirmed.
            viewModel.onTimeSelected(restoredTimePicker.hour, restoredTimePicker.minute)
        }
    }

    private fun setUpViewModel() {
        with(viewModel) {
            onEvent(errorLiveData, ::onError)
            // The event carries Unit; only its arrival matters, and it opens the picker.
            onEvent(dayActionButton) {
                selectDay()
            }
            onEvent(timeActionButton) {
                selectTime()
            }

            // Both texts come from the view model, which formats them after each selection.
            onObserve(daySelectedValue, ::setDateToDateButton)
            onObserve(timeSelectedValue, ::setTimeToTimeButton)
        }
    }

    @VisibleForTesting
    fun onError(error: VetConfigurationException) {
        // The exception holds only a string resource id, which becomes the toast text.
        toast(error.messageId)
    }

    private fun selectDay() {
        // Days before today are disabled; the confirmed selection arrives as millis, which the
        // view model decodes in UTC.
        val datePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setStart(Calendar.getInstance().timeInMillis)
                    .setValidator(DateValidatorPointForward.now())
                    .build()
            )
            .setTitleText(R.string.common_attendance_day_selection)
            .build()

        datePicker.addOnPositiveButtonClickListener {
            viewModel.onDateSelected(it)
        }

        datePicker.show(childFragmentManager, DATE_PICKER_TAG)
    }

    private fun selectTime() {

        // Opens on a 24-hour clock at the current time; at 14:07, for example, it starts on 14:07.
        val timePicker: MaterialTimePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            .setMinute(Calendar.getInstance().get(Calendar.MINUTE))
            .setTitleText(R.string.common_attendance_time_selection)
            .build()

        timePicker.addOnPositiveButtonClickListener {
            viewModel.onTimeSelected(timePicker.hour, timePicker.minute)
        }

        timePicker.show(childFragmentManager, TIME_PICKER_TAG)
    }

    @VisibleForTesting
    fun setDateToDateButton(text: String) {
        // Uses view!!, so it throws if called while the fragment has no view.
        view!!.findViewById<TextView>(R.id.returnVetDaySelectionButton).text = text
    }

    @VisibleForTesting
    fun setTimeToTimeButton(text: String) {
        view!!.findViewById<TextView>(R.id.returnVetTimeSelectionButton).text = text
    }
}
