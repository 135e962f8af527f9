/*
 * Drives the day-care period step of a hero request. The user picks a one-off or recurring
 * service, start and end times, a number of pets, days of the week and calendar dates, and each
 * choice is passed to the HeroRequestViewModel owned by the host activity. onViewCreated gets that
 * view model, subscribes to its configuration LiveData, wires the buttons, spinners and the
 * day-of-week list, and then applies the one-off mode. Configuration updates come back through
 * handleRequestConfigurations, which refreshes the pets spinner, resets empty time spinners and
 * shows the chosen dates.
 */
package br.com.quarira.astro.new_structure.feature.hero_request.request_configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.custom.component.spinner.GenericSpinnerAdapter
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.extension.toStringDate
import br.com.quarira.astro.new_structure.feature.hero_request.HeroRequestServiceType
import br.com.quarira.astro.new_structure.feature.hero_request.HeroRequestViewModel
import br.com.quarira.astro.new_structure.feature.hero_request.viewstate.HeroRequestConfiguration
import br.com.quarira.astro.new_structure.helper.DaysOfWeekSelectionHelper
import java.util.Calendar

/**
 * The fragment itself is the listener for both time spinners and tells them apart by view id,
 * while the pets spinner gets its own anonymous listener.
 */
class DayCareConfigurationFragment : Fragment(), AdapterView.OnItemSelectedListener {

    private lateinit var heroRequestViewModel: HeroRequestViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hero_request_day_care_period, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to requireActivity means this fragment works on the same view model instance as
        // anything else in the activity that asks for it.
        heroRequestViewModel = ViewModelProvider(requireActivity()).get(HeroRequestViewModel::class.java)

        setUpViewModel()
        setUpView()
        // Runs on every view creation, after the listeners are in place, so the one-off button
        // starts activated and the view model is told recurrence is false.
        setUpOnceServiceType()
    }

    private fun setUpViewModel() {
        onObserve(heroRequestViewModel.heroConfigLiveData, ::handleRequestConfigurations)
    }

    private fun setUpView() {
        setUpButtons()
        setUpSpinner()

        val recyclerView = requireView()
            .findViewById<RecyclerView>(R.id.heroRequestDayCareDaySelectionRecycler)
        DaysOfWeekSelectionHelper.setUpDaysOfWeek(recyclerView) { dayOfWeek, selected ->
            heroRequestViewModel.notifyDayOfWeekSelected(dayOfWeek, selected)
        }
    }

    private fun setUpSpinner() {
        requireView().findViewById<Spinner>(R.id.heroRequestDayCareStartTimeSpinner).onItemSelectedListener = this
        requireView().findViewById<Spinner>(R.id.heroRequestDayCareEndTimeSpinner).onItemSelectedListener = this
        setUpPetsSpinnerListener()
    }

    private fun setUpButtons() {
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionOnceButton)
            .setOnClickListener { setUpOnceServiceType() }
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionRecurrenceButton)
            .setOnClickListener { setUpRecurrenceServiceType() }

        requireView().findViewById<TextView>(R.id.heroRequestDayCareDaysButton)
            .setOnClickListener { heroRequestViewModel.onShowCalendarForService(HeroRequestServiceType.DayCareServiceType) }

    }

    private fun handleRequestConfigurations(requestConfigurations: HeroRequestConfiguration) {
        setUpPetSelectionSpinner(requestConfigurations.petsNumber, requestConfigurations.maxPetsAllowed)

        // An empty stored time moves the spinner back to its first entry; if that changes the
        // position, onItemSelected reports the first dayCareHour value to the view model.
        if (requestConfigurations.startTimeDayCare.isEmpty()) requireView().findViewById<Spinner>(R.id.heroRequestDayCareStartTimeSpinner).setSelection(0)
        if (requestConfigurations.endTimeDayCare.isEmpty()) requireView().findViewById<Spinner>(R.id.heroRequestDayCareEndTimeSpinner).setSelection(0)

        // With null dates the join also yields null, so the button falls back to the day label.
        val formattedDate = formatCalendar(requestConfigurations.calendarDates?.dates)
        requireView().findViewById<TextView>(R.id.heroRequestDayCareDaysButton).text =
            formattedDate ?: getString(R.string.day)
    }

    // Spinner positions are zero-based while the pet count starts at one
    private fun setUpPetSelectionSpinner(numberOfPets: Int, maxPetsAllowed: Int) {
        // Skips the update when the spinner already shows the count, e.g. 2 pets at position 1, so
        // the selection the listener just reported is not applied again.
        if (numberOfPets == requireView().findViewById<Spinner>(R.id.heroRequestDayCarePetsSpinner).selectedItemPosition + 1) return

        // The adapter is built only on the first configuration, e.g. maxPetsAllowed 3 gives items
        // "1", "2", "3"; later values of maxPetsAllowed do not rebuild it.
        if (requireView().findViewById<Spinner>(R.id.heroRequestDayCarePetsSpinner).adapter == null) {
            val pets = (1..maxPetsAllowed).map { "$it" }
            requireView().findViewById<Spinner>(R.id.heroRequestDayCarePetsSpinner).adapter = GenericSpinnerAdapter(pets)
        }

        // For example, 3 pets selects position 2; the pets listener then reports 2 + 1 = 3, which
        // the guard above matches on the next emission.
        requireView().findViewById<Spinner>(R.id.heroRequestDayCarePetsSpinner).setSelection(numberOfPets - 1)
    }

    private fun setUpPetsSpinnerListener() {
        requireView().findViewById<Spinner>(R.id.heroRequestDayCarePetsSpinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Converts the zero-based position back into a pet count before storing it.
                heroRequestViewModel.onSetPetNumber(position + 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Formats each date with the pattern dd/MMM and joins them with the default comma-and-space
     * separator.
     */
    private fun formatCalendar(dates: ArrayList<Calendar>?): String? =
        dates?.joinToString { it.time.toStringDate("dd/MMM") }

    /**
     * Mirror of setUpOnceServiceType: it activates and whitens the recurrence button, greys the
     * one-off button, shows the recurrence group and reports true.
     */
    private fun setUpRecurrenceServiceType() {
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionRecurrenceButton).isActivated =
            true
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionOnceButton).isActivated =
            false
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionOnceButton)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.black_66))
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionRecurrenceButton)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_100))
        requireView().findViewById<Group>(R.id.heroRequestDayCareCustomerRecurrenceGroupView)
            .show()
        heroRequestViewModel.onNotifyDayCareTypeChanged(true)
    }

    /**
     * Hides the recurrence group, so the recurrence controls are not visible in one-off mode.
     */
    private fun setUpOnceServiceType() {
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionRecurrenceButton).isActivated =
            false
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionOnceButton).isActivated =
            true
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionRecurrenceButton)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.black_66))
        requireView().findViewById<Button>(R.id.heroRequestDayCareOptionOnceButton)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_100))
        requireView().findViewById<Group>(R.id.heroRequestDayCareCustomerRecurrenceGroupView)
            .hide()
        heroRequestViewModel.onNotifyDayCareTypeChanged(false)
    }

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, key: Long) {
        // A null adapter gives id 0, which matches neither time spinner, so nothing is reported.
        notifyViewModelOfSelectedTime(adapter?.id ?: 0, position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // When nothing is selected, the first hour entry is reported for that spinner.
        notifyViewModelOfSelectedTime(parent?.id ?: 0, 0)
    }

    private fun notifyViewModelOfSelectedTime(adapterId: Int, position: Int) {
        // The position is looked up in dayCareHour, so the reported time matches the spinner's
        // item only when that spinner lists the same array in the same order.
        val time = resources.getTextArray(R.array.dayCareHour)[position]

        // The spinner's id decides whether the time is sent as the start or the end; any other id
        // is ignored.
        if (adapterId == requireView().findViewById<Spinner>(R.id.heroRequestDayCareStartTimeSpinner).id)
            heroRequestViewModel.onNotifyDayCareStartTimeSelected(time.toString())
        else if (adapterId == requireView().findViewById<Spinner>(R.id.heroRequestDayCareEndTimeSpinner).id)
            heroRequestViewModel.onNotifyDayCareEndTimeSelected(time.toString())
    }
}
