/*
 * Builds one appointment Calendar from a day and a time chosen separately, in either order. Each
 * selection rewrites only its own fields, publishes formatted text for its button and sets its
 * flag in VetConfigurationRequirements. Button clicks become one-shot events for the view.
 * onRequestVetAppointmentInfo publishes the calendar once both flags are set and otherwise emits
 * MinimumRequirementsException.
 */
package br.com.quarira.astro.new_structure.feature.service_return.vet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.new_structure.extension.emit

import java.util.Calendar
import java.util.TimeZone

class VetConfigurationViewModel : ViewModel() {
    /**
     * Starts at the creation time, so until a choice is made its date and time fields hold that
     * moment.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val vetRequirementsData = VetConfigurationRequirements()

    private val _dayActionButton: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val _timeActionButton: MutableLiveData<Event<Unit>> = MutableLiveData()

    private val _daySelectedValue: MutableLiveData<String> = MutableLiveData()
    private val _timeSelectedValue: MutableLiveData<String> = MutableLiveData()
    private val _selectedVetAppointment: MutableLiveData<Calendar> = MutableLiveData()
    private val _errorLiveData: MutableLiveData<Event<VetConfigurationException>> = MutableLiveData()

    internal val dayActionButton: LiveData<Event<Unit>> = _dayActionButton
    internal val timeActionButton: LiveData<Event<Unit>> = _timeActionButton

    internal val daySelectedValue: LiveData<String> = _daySelectedValue
    internal val timeSelectedValue: LiveData<String> = _timeSelectedValue
    internal val selectedVetAppointment: LiveData<Calendar> = _selectedVetAppointment

    internal val errorLiveData: LiveData<Event<VetConfigurationException>> = _errorLiveData

    fun onTimeButtonClicked() {
        _timeActionButton.value = Event(Unit)
    }

    fun onDayButtonClicked() {
        _dayActionButton.value = Event(Unit)
    }

    /**
     * A null selection is ignored and leaves the day flag unchanged.
     */
    fun onDateSelected(dateInMillis: Long?) {
        if (dateInMillis != null) buildDateCalendar(dateInMillis)
    }

    /**
     * Example: 14 and 30 set the time to 14:30:00 and publish "14:30"; the date fields stay as
     * they were.
     */
    fun onTimeSelected(hour: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        _timeSelectedValue.value = formatCalendarForTime()

        // Nothing in this class clears either flag, so once set it stays set.
        vetRequirementsData.isTimeSelected = true
    }

    fun onRequestVetAppointmentInfo() {
        if (vetRequirementsData.isMinimumRequirementsReached) {
            _selectedVetAppointment.value = this.calendar
        } else {
            _errorLiveData.emit(VetConfigurationException.MinimumRequirementsException)
        }
    }

    private fun buildDateCalendar(dateInMillis: Long) {
        // A separate calendar in UTC decodes the millis. Only day, month and
        // year are copied, so any chosen time is kept.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Example: a date picked as 5 March arrives as midnight UTC; read in a zone behind UTC it
        // would be 4 March, but read in UTC it stays 5 March.
        calendar.timeInMillis = dateInMillis

        // Calendar defers recomputation until the next read, so setting all three fields first
        // avoids mixing old and new values: with a stored 31 January and a pick of 15 March, the
        // result is 15 March.
        this.calendar.set(Calendar.DAY_OF_MONTH, calendar[Calendar.DAY_OF_MONTH])
        this.calendar.set(Calendar.MONTH, calendar[Calendar.MONTH])
        this.calendar.set(Calendar.YEAR, calendar[Calendar.YEAR])

        _daySelectedValue.value = formatCalendarForDate()

        vetRequirementsData.isDaySelected = true
    }

    private fun formatCalendarForDate(): String {
        // Example: a stored 5 March yields "05/03".
        return DateTimeHelper.calendarToStringWithPattern(
            calendar,
            "dd/MM",
            true
        )
    }

    private fun formatCalendarForTime(): String {
        return DateTimeHelper.calendarToStringWithPattern(
            calendar,
            "HH:mm",
            true
        )
    }
}
