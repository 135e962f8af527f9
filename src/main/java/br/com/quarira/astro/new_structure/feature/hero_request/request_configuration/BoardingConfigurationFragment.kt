/*
 * Binds the boarding-period form to the activity-scoped HeroRequestViewModel. Every
 * heroConfigLiveData emission redraws the pet spinner, the check-in and check-out texts and the
 * chosen dates. User taps are only forwarded to the view model, and the displayed values change
 * when the updated configuration comes back through that LiveData. onViewCreated must assign the
 * view model before observing or attaching listeners, because both read it.
 */
package br.com.quarira.astro.new_structure.feature.hero_request.request_configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.custom.component.spinner.GenericSpinnerAdapter
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.extension.setServicePeriod
import br.com.quarira.astro.new_structure.extension.toStringDate
import br.com.quarira.astro.new_structure.feature.hero_request.HeroRequestServiceType
import br.com.quarira.astro.new_structure.feature.hero_request.HeroRequestViewModel
import br.com.quarira.astro.new_structure.feature.hero_request.viewstate.HeroRequestConfiguration
import java.util.Calendar

class BoardingConfigurationFragment : Fragment() {
    private lateinit var heroRequestViewModel: HeroRequestViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hero_request_boarding_period, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        heroRequestViewModel = ViewModelProvider(requireActivity()).get(HeroRequestViewModel::class.java)
        setUpViewModel()
        setUpView()
    }

    private fun setUpViewModel() {
        onObserve(heroRequestViewModel.heroConfigLiveData, ::handleRequestConfigurations)
    }

    /**
     * A check-in or check-out of -1, or null dates, falls back to the placeholder labels.
     */
    private fun handleRequestConfigurations(requestConfigurations: HeroRequestConfiguration) {
        setUpPetSelectionSpinner(requestConfigurations.petsNumber, requestConfigurations.maxPetsAllowed)
        requireView().findViewById<TextView>(R.id.heroRequestBoardingStartTimeButton).text =
            getTimeTextFromIndex(requestConfigurations.checkIn) ?:
                    getString(R.string.reservation_checkin_and_checkout_label_time)

        requireView().findViewById<TextView>(R.id.heroRequestBoardingEndTimeButton).text =
            getTimeTextFromIndex(requestConfigurations.checkOut) ?:
                    getString(R.string.reservation_checkin_and_checkout_label_time)
        val dates = formatCalendar(requestConfigurations.calendarDates?.dates)
        requireView().findViewById<TextView>(R.id.heroRequestBoardingDaysButton).text = dates ?: getString(R.string.day)
    }

    private fun setUpPetSelectionSpinner(numberOfPets: Int, maxPetsAllowed: Int) {
        val spinner = requireView().findViewById<Spinner>(R.id.heroRequestBoardingPetsSpinner)

        // The spinner position is zero-based and the pet count one-based. For example, with 3 pets
        // and position 2 already selected, nothing is done. Before an adapter exists the position
        // is -1, so a count of 0 also returns here.
        if (numberOfPets == spinner.selectedItemPosition + 1) return

        // The adapter is built only once, from the first maxPetsAllowed seen. A max of 3 gives
        // "1", "2", "3", and later changes to the max do not rebuild it.
        if (spinner.adapter == null) {
            val petSourceList = (1..maxPetsAllowed).map{ it.toString() }
            spinner.adapter = GenericSpinnerAdapter(petSourceList)
        }

        // This converts the one-based count to a position. For example, 2 pets selects position 1.
        spinner.setSelection(numberOfPets - 1)
    }

    private fun getTimeTextFromIndex(index: Int): String? {
        // -1 means no time has been chosen yet. Any other value is used directly as an index into
        // the time array.
        if (index == -1) {
            return null
        }
        return resources.getStringArray(R.array.reservation_checkin_and_checkout_full_time)[index]
    }

    /**
     * Dates are joined with the default ", " separator. Null yields null so the caller shows its
     * fallback, while an empty list yields an empty string.
     */
    private fun formatCalendar(dates: ArrayList<Calendar>?): String? = dates?.joinToString { it.time.toStringDate("dd/MMM") }

    private fun openDatePicker() {
        heroRequestViewModel.onShowCalendarForService(HeroRequestServiceType.BoardingServiceType)
    }

    private fun setCheckInPeriod() {
        // The period chosen through setServicePeriod is handed to the view model, and the button
        // text updates only when the configuration re-emits.
        requireContext().setServicePeriod { heroRequestViewModel.notifyCheckInChanged(it) }
    }

    private fun setCheckoutPeriod() {
        requireContext().setServicePeriod { heroRequestViewModel.notifyCheckOutChanged(it) }
    }

    private fun setUpView() {
        setUpButtons()
        setUpPetsSpinnerListener()
    }

    private fun setUpPetsSpinnerListener() {
        requireView().apply {
            findViewById<Spinner>(R.id.heroRequestBoardingPetsSpinner).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) { heroRequestViewModel.onSetPetNumber(position + 1) }

                override fun onNothingSelected(parent: AdapterView<*>?) { }
            }
        }
    }

    private fun setUpButtons() {
        // Each button only delegates to the view model, and none of them changes its own text
        // here.
        requireView().findViewById<TextView>(R.id.heroRequestBoardingDaysButton).setOnClickListener { openDatePicker() }
        requireView().findViewById<TextView>(R.id.heroRequestBoardingStartTimeButton).setOnClickListener { setCheckInPeriod() }
        requireView().findViewById<TextView>(R.id.heroRequestBoardingEndTimeButton).setOnClickListener { setCheckoutPeriod() }
    }
}
