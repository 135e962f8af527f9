/*
 * Runs step 2 of the host intake, where a host turns on boarding, day care or pet sitting and sets
 * a price for each. Each switch is paired with a MoneyEditText price field, and each price field
 * feeds a label showing the host's share. On submit, the fragment checks the form and then sends a
 * RequestUpdateHostIntakeStep2 through the presenter. The overridden view methods fill in saved
 * prices, show or hide the day care and pet sitting rows, switch to save mode and navigate. Call
 * order matters: onAttach must run before onCreate, because onCreate reads hostIntakeActivity, and
 * the listeners are wired before the presenter subscribes.
 */
package br.com.quarira.astro.new_structure.feature.hostintake.step2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.custom.component.ConstraintLayoutSwitchExpandable
import br.com.quarira.astro.new_structure.custom.component.MoneyEditText
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder
import br.com.quarira.astro.new_structure.custom.view.ModalView
import br.com.quarira.astro.new_structure.data.model.host.RequestUpdateHostIntakeStep2
import br.com.quarira.astro.new_structure.data.model.host.UpdateHostIntakeHost
import br.com.quarira.astro.new_structure.extension.isNullOrZero
import br.com.quarira.astro.new_structure.extension.setContent
import br.com.quarira.astro.new_structure.extension.toast
import java.text.NumberFormat

class HostIntakeServicesFragment : BaseFragment(), HostIntakeServicesView {

    /**
     * Set in onAttach, so any lifecycle callback that uses it must run after attach, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var hostIntakeActivity: HostIntakeActivity

    /**
     * Created with the fragment itself, and receives this fragment as its view.
     */
    private val presenter: HostIntakeServicesPresenter =
        HostIntakeServicesPresenter(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with IllegalArgumentException if the fragment is hosted by any other activity;
        // passing the check smart-casts context for the next line.
        require(context is HostIntakeActivity)
        hostIntakeActivity = context
    }

    companion object {

        /**
         * The host's share is 75% of the price entered, so a price of 200.00 shows 150.00 in the
         * host-part label.
         */
        private const val HOST_MONEY_PART_MULTIPLIER = 0.75
        /**
         * Sent to the server as forceStep in the update request.
         */
        private const val CURRENT_STEP = 2

        fun newInstance(): HostIntakeServicesFragment {
            return HostIntakeServicesFragment()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets whereToGo to -1, which logHostIntakeCurrentStep reads: step-finished tracking
        // fires only if whereToGo is changed after this.
        hostIntakeActivity.whereToGo = -1
        AnalyticsHelper.trackViewHostIntake()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_host_intake_services, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and watchers are attached first, so the fields are already wired when
        // presenter.subscribe() starts pushing data into the view.
        initHostMoneyPart()
        initInfoButtons()
        initSwitches()
        initNavigationButtons()
        presenter.subscribe()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hostIntakeActivity.setCurrentFragment(this)
        hostIntakeActivity.changeToolbarTitle(getString(R.string.host_intake_dashboard_step2_title))
    }

    override fun onDestroyView() {
        // Detached before super, while the view still exists, so the presenter stops calling back
        // into views that are being torn down.
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Gives each of the three price fields its own live host-part label.
     */
    private fun initHostMoneyPart() {

        val editTextBoardingPrice =
            requireView().findViewById<MoneyEditText>(R.id.edt_boarding_price)

        setupHostMoneyPartText(
            editTextPrice = editTextBoardingPrice,
            textViewHostPart = requireView().findViewById(R.id.txt_boarding_host_part)
        )

        val editTextDayCarePrice =
            requireView().findViewById<MoneyEditText>(R.id.edt_day_care_price)

        setupHostMoneyPartText(
            editTextPrice = editTextDayCarePrice,
            textViewHostPart = requireView().findViewById(R.id.txt_day_care_host_part)
        )

        val editTextPetSittingPrice =
            requireView().findViewById<MoneyEditText>(R.id.edt_pet_sitting_price)

        setupHostMoneyPartText(
            editTextPrice = editTextPetSittingPrice,
            textViewHostPart = requireView().findViewById(R.id.txt_pet_sitting_host_part)
        )
    }

    /**
     * Nothing is written to the label when the watcher is attached, so it stays at its layout text
     * until the field's text first changes.
     */
    private fun setupHostMoneyPartText(
        editTextPrice: MoneyEditText,
        textViewHostPart: TextView
    ) {
        editTextPrice
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Uses editTextPrice.value rather than the raw Editable and formats it with
                    // the device's default-locale currency; for example, a value of 80 shows the
                    // currency form of 60.
                    textViewHostPart.text = NumberFormat
                        .getCurrencyInstance()
                        .format(editTextPrice.value * HOST_MONEY_PART_MULTIPLIER)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // not implemented
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // not implemented
                }
            })
    }

    /**
     * All three info links use the same dialog title and differ only in the service-specific hint
     * text.
     */
    private fun initInfoButtons() {

        requireView().findViewById<AppCompatTextView>(R.id.txt_reservation_how_much_charge)
            .setOnClickListener {
                val priceString = getString(R.string.host_intake_services_question_price_hint_dialog)
                showPriceHints(priceString)
            }

        requireView().findViewById<AppCompatTextView>(R.id.txt_day_care_how_much_charge)
            .setOnClickListener {
                val priceString =
                    getString(R.string.host_intake_services_question_day_care_price_hint_dialog)
                showPriceHints(priceString)
            }

        requireView().findViewById<AppCompatTextView>(R.id.txt_pet_sitting_how_much_charge)
            .setOnClickListener {
                val priceString =
                    getString(R.string.host_intake_services_question_pet_sitter_price_hint_dialog)
                showPriceHints(priceString)
            }
    }

    /**
     * Only the pet sitting switch gets a listener; boarding and day care switches have no extra
     * behaviour on toggle.
     */
    private fun initSwitches() {
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_pet_sitting)
            .setOnSwitchChangedListener(object : ConstraintLayoutSwitchExpandable.OnSwitchChangedListener {
                override fun setOnSwitchChangedListener(isChecked: Boolean) {
                    // The pet sitting modal is shown only the first time the switch is turned on
                    if (isChecked && !SharedPreferenceDefault.getBoolean(
                            "host.hasSeenPetSittingModal", false
                        )
                    ) {
                        // The flag is saved before the modal opens, so the modal does not appear
                        // again even if the user dismisses it straight away.
                        SharedPreferenceDefault.save(*arrayOf(Pair("host.hasSeenPetSittingModal", true)))

                        ModalView(
                            requireActivity(),
                            ModalObjectBuilder.modalForBePetSitting(requireActivity()), null
                        )
                            .show()
                    }
                }
            })


    }

    private fun showPriceHints(priceString: String) {
        showMessage(getString(R.string.how_much_charge), priceString)
    }

    private fun initNavigationButtons() {

        // Next validates the form and submits; see steps leaves for the dashboard without saving.
        requireView().findViewById<LinearLayout>(R.id.next_step_button)
            .setOnClickListener { updateHostIntakePrices() }

        requireView().findViewById<LinearLayout>(R.id.see_steps_button)
            .setOnClickListener {
                hostIntakeActivity.goToDashboardFragment()
            }
    }

    /**
     * Checks run in order: first at least one service must be on, then every service that is on
     * must have a non-zero price, and only then is the request tracked and sent.
     */
    private fun updateHostIntakePrices() {
        when {
            noneServiceIsChecked() ->
                showMessage(
                    getString(R.string.day_care_attention),
                    getString(R.string.day_care_attention_selection)
                )
            // && binds tighter than ||, so each switch is paired only with its own price; boarding
            // on with price 0 fails, but boarding off with price 0 and day care on with 50 passes.
            requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_boarding).isChecked &&
                    (requireView().findViewById<MoneyEditText>(R.id.edt_boarding_price).value.isNullOrZero()) ||
                    requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care).isChecked &&
                    (requireView().findViewById<MoneyEditText>(R.id.edt_day_care_price).value.isNullOrZero()) ||
                    requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_pet_sitting).isChecked &&
                    (requireView().findViewById<MoneyEditText>(R.id.edt_pet_sitting_price).value.isNullOrZero()) ->
                showMessage(
                    getString(R.string.day_care_attention),
                    getString(R.string.day_care_attention_fields)
                )
            else -> {
                analyticsTracking()
                // What happens next comes back through goToNextStep, goToDashboard or
                // showApiError.
                presenter.updateHostIntake(createHostIntakeUpdate())
            }
        }
    }

    private fun noneServiceIsChecked(): Boolean {
        // True only when all three switches are off; a hidden switch still counts by its checked
        // state.
        return !requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_boarding).isChecked && !requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care).isChecked && !requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_pet_sitting).isChecked
    }

    /**
     * Prices of services that are switched off are still sent, together with their false flags.
     */
    private fun createHostIntakeUpdate(): RequestUpdateHostIntakeStep2 {
        return RequestUpdateHostIntakeStep2(
            forceStep = CURRENT_STEP,
            host = UpdateHostIntakeHost(
                isBoarding = requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_boarding).isChecked,
                price = requireView().findViewById<MoneyEditText>(R.id.edt_boarding_price).value,
                isDayCare = requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care).isChecked,
                dayCarePrice = requireView().findViewById<MoneyEditText>(R.id.edt_day_care_price).value,
                isPetSitter = requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_pet_sitting).isChecked,
                petSitterPrice = requireView().findViewById<MoneyEditText>(R.id.edt_pet_sitting_price).value
            )
        )
    }

    /**
     * Only boarding and day care selections send click events here.
     */
    private fun analyticsTracking() {
        if (requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_boarding).isChecked) {
            AnalyticsHelper.trackClickHostIntakeBoarding()
        }

        if (requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care).isChecked) {
            AnalyticsHelper.trackClickHostIntakeDayCare()
        }
    }

    /**
     * Day care and pet sitting are region-gated, so they are toggled together; boarding visibility
     * is not touched here.
     */
    override fun showBrazilOnlyFeatures() {
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care)?.visibility =
            View.VISIBLE
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_pet_sitting)?.visibility =
            View.VISIBLE
    }

    override fun hideBrazilOnlyFeatures() {
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care)?.visibility =
            View.GONE
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_pet_sitting)?.visibility =
            View.GONE
    }

    /**
     * Restores a saved boarding price and turns the service on, which also makes the row visible
     * in case it was hidden.
     */
    override fun showBoardingLastPrice(price: Float) {
        requireView().findViewById<MoneyEditText>(R.id.edt_boarding_price).setValue(price)
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_boarding)
            .isChecked = true
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_boarding).visibility =
            View.VISIBLE
    }

    /**
     * Leaves visibility unchanged; only the price and the checked state are reset.
     */
    override fun hideBoardingPrice(defaultPrice: Float) {
        requireView().findViewById<MoneyEditText>(R.id.edt_boarding_price)
            .setValue(defaultPrice)
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_boarding)
            .isChecked = false
    }

    /**
     * Same pattern as boarding: prefill the price, switch on and make the row visible.
     */
    override fun showDaycareLastPrice(dayCarePrice: Float) {
        requireView().findViewById<MoneyEditText>(R.id.edt_day_care_price)
            .setValue(dayCarePrice)
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care)
            .isChecked = true
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care)
            .visibility = View.VISIBLE
    }


    /**
     * Resets the price to the given default rather than clearing it, and unchecks day care.
     */
    override fun hideDaycarePrice(defaultPrice: Float) {
        requireView().findViewById<MoneyEditText>(R.id.edt_day_care_price)
            .setValue(defaultPrice)
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care)
            .isChecked = false
    }

    override fun showPetSitterLastPrice(petSitterPrice: Float) {
        requireView().findViewById<MoneyEditText>(R.id.edt_pet_sitting_price)
            .setValue(petSitterPrice)
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_pet_sitting)
            .isChecked = true
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_pet_sitting).visibility = View.VISIBLE
    }

    /**
     * Unlike the other hide methods, this clears the field text instead of setting a default
     * value; it looks up the same id as a plain EditText.
     */
    override fun hidePetSitterPrice() {
        requireView().findViewById<EditText>(R.id.edt_pet_sitting_price).setContent("")
        requireView().findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_pet_sitting)
            .isChecked = false
    }

    /**
     * Turns the step into a profile edit form: the next button becomes "save" with a save icon,
     * and see steps becomes INVISIBLE, which keeps its space in the layout, unlike GONE.
     */
    override fun initUpdateProfileButtons() {
        requireView().findViewById<View>(R.id.see_steps_button).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.next_step_textview)
            .text = getString(R.string.save)
        requireView().findViewById<View>(R.id.next_step_icon_imageview).visibility = View.GONE
        requireView().findViewById<View>(R.id.save_step_icon_imageview).visibility = View.VISIBLE
    }

    override fun logHostIntakeCurrentStep(currentStep: Int) {
        // Both checks must hold: whereToGo must have changed from the -1 set in onCreate, and
        // currentStep must equal 2.
        if (hostIntakeActivity.whereToGo != -1 && currentStep == 2) AnalyticsHelper.trackHostIntakeStepFinished(2)
    }

    override fun goToDashboard() {
        hostIntakeActivity.goToDashboardFragment()
    }

    override fun goToNextStep() {
        // Passes this step's number so the activity can move on from step 2.
        hostIntakeActivity.goToNextStep(2)
    }

    override fun showApiError() {
        // Shows a generic error toast; the form keeps its values, so the user can submit again.
        toast(R.string.common_message_error)
    }
}
