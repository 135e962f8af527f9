/*
 * Shows the pet sitter part of a hero request form: a spinner for the number of pets, a button for
 * the time period and a button for the days. Both directions go through the activity-scoped
 * HeroRequestViewModel. The fragment observes its configuration LiveData to redraw these controls,
 * and sends user actions back as view model calls. onViewCreated must fetch the view model before
 * observers and listeners are set, since both read the lateinit field.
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

class PetSitterConfigurationFragment : Fragment() {

    /**
     * Shared with the activity and its other fragments through
     * ViewModelProvider(requireActivity()). It is set in onViewCreated, so reading it earlier
     * throws.
     */
    private lateinit var heroRequestViewModel: HeroRequestViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_hero_request_pet_sitter_period, container, false)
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
     * Runs on each configuration emission. A period of -1 or a null date list falls back to the
     * placeholder strings.
     */
    private fun handleRequestConfigurations(requestConfigurations: HeroRequestConfiguration) {
        setUpPetSelectionSpinner(requestConfigurations.petsNumber, requestConfigurations.maxPetsAllowed)

        requireView().findViewById<TextView>(R.id.heroRequestPetSitterPeriodTimeButton).text =
                getTimeTextFromIndex(requestConfigurations.period) ?: getString(R.string.reservation_checkin_and_checkout_label_time)

        requireView().findViewById<TextView>(R.id.heroRequestPetSitterPeriodDaySelectionButton).text =
                formatCalendar(requestConfigurations.calendarDates?.dates) ?: getString(R.string.day)
    }

    private fun setUpPetSelectionSpinner(numberOfPets: Int, maxPetsAllowed: Int) {
        // Spinner positions are zero-based while pet counts start at 1. With 3 pets, position 2
        // already matches and nothing is redone, so a count the user just picked is not set again
        // when the view model echoes it.
        if (numberOfPets == requireView().findViewById<Spinner>(R.id.heroRequestPetSitterPetsSpinner).selectedItemPosition + 1) return
        // The adapter is built only on the first emission, so a later change to maxPetsAllowed
        // does not rebuild the choices. With maxPetsAllowed 4 the items are "1" to "4".
        if (requireView().findViewById<Spinner>(R.id.heroRequestPetSitterPetsSpinner).adapter == null) {
            requireView().findViewById<Spinner>(R.id.heroRequestPetSitterPetsSpinner).adapter =
                    GenericSpinnerAdapter((1..maxPetsAllowed).map { it.toString() })
        }
        requireView().findViewById<Spinner>(R.id.heroRequestPetSitterPetsSpinner).setSelection(numberOfPets - 1)

    }

    private fun setUpPetsSpinnerListener() {
        requireView().findViewById<Spinner>(R.id.heroRequestPetSitterPetsSpinner)
                .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            // Turns the zero-based position back into a count, so position 0 sends 1.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                heroRequestViewModel.onSetPetNumber(position + 1)
            }
        }
    }

    private fun getTimeTextFromIndex(index: Int): String? {
        // -1 means no period has been chosen. Any other index goes straight into the string array,
        // so it must be within that array's bounds.
        if (index == -1) return null
        return resources.getStringArray(R.array.reservation_checkin_and_checkout_full_time)[index]
    }

    private fun formatCalendar(dates: ArrayList<Calendar>?): String? {
        // A null list gives null, so the caller shows its default label. Otherwise each date is
        // formatted as day/abbreviated month and joined with ", ".
        return dates?.joinToString(separator = ", ") {
            it.time.toStringDate("dd/MMM")
        }
    }

    private fun setUpView() {
        setUpButtons()
        setUpPetsSpinnerListener()
    }

    private fun setUpButtons() {
        // Only asks the view model to show a calendar for the pet sitter service; the chosen dates
        // come back through the observed configuration.
        requireView().findViewById<TextView>(R.id.heroRequestPetSitterPeriodDaySelectionButton).setOnClickListener {
            heroRequestViewModel.onShowCalendarForService(HeroRequestServiceType.PetSitterServiceType)
        }

        requireView().findViewById<TextView>(R.id.heroRequestPetSitterPeriodTimeButton).setOnClickListener {
            requestServicePeriodDialog()
        }
    }

    /**
     * The value from the dialog helper is forwarded to notifyPeriodChanged. The time label here is
     * updated only from the observed configuration, never directly by this callback.
     */
    private fun requestServicePeriodDialog() {
        requireContext().setServicePeriod { heroRequestViewModel.notifyPeriodChanged(it) }
    }
}
