/*
 * Hosts the screen for building a service request for one client. It reads the client id from its
 * launch intent, sets up three activity-scoped view models and places the header, service selector
 * and payment fragments into fixed containers. The main view model drives the flow through
 * LiveData events: a chosen service swaps in a configuration fragment, and a calendar request
 * opens either a date-range activity or a single-date picker, whose dates are handed back to it.
 * The flag isMinimumRequirementsFilled from the view model and the flag allowFinishRequest from
 * the terms checkbox together enable the finish button and control the footer. Finishing calls
 * onCreateBook, and the booking-created event closes the screen.
 */
package br.com.quarira.astro.new_structure.feature.hero_request

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.ProfileCalendarActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.component.calendar.CalendarDateMode
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.models.HeroRequestUser
import br.com.quarira.astro.mvp.entity.calendar.CalendarDates
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.mvp.view.components.dog_walking.DatePickerFragment
import br.com.quarira.astro.new_structure.custom.component.client_header.ClientHeaderFragment
import br.com.quarira.astro.new_structure.custom.component.client_header.ClientHeaderViewModel
import br.com.quarira.astro.new_structure.custom.component.service_selector.ServiceSelectorFragment
import br.com.quarira.astro.new_structure.custom.component.service_selector.ServiceSelectorViewModel
import br.com.quarira.astro.new_structure.custom.component.service_selector.ServiceSelectorViewState
import br.com.quarira.astro.new_structure.extension.onEvent
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.feature.hero_request.payment.PaymentInfoFragment
import br.com.quarira.astro.new_structure.feature.hero_request.request_configuration.BoardingConfigurationFragment
import br.com.quarira.astro.new_structure.feature.hero_request.request_configuration.DayCareConfigurationFragment
import br.com.quarira.astro.new_structure.feature.hero_request.request_configuration.PetSitterConfigurationFragment
import kotlinx.android.synthetic.main.activity_hero_request.*
import java.util.ArrayList
import java.util.Calendar

private const val CLIENT_ID_BUNDLE = "CLIENT_ID_BUNDLE"
/**
 * Delay in milliseconds before each scroll. Fragment commits are applied asynchronously, so
 * reading a container's bottom right away could use the layout from before the transaction.
 */
private const val SCROLLING_ANIMATION_DURATION = 350L

class HeroRequestActivity : BaseActivity() {

    /**
     * All three come from ViewModelProvider(this), so they are scoped to this activity and survive
     * configuration changes.
     */
    private lateinit var viewModel: HeroRequestViewModel
    private lateinit var serviceSelectorViewModel: ServiceSelectorViewModel
    private lateinit var clientHeaderViewModel: ClientHeaderViewModel

    /**
     * Mirrors the terms checkbox, and the finish button stays disabled until the box is checked.
     */
    private var allowFinishRequest: Boolean = false
    /**
     * Holds the last value of the minimumRequirementToProceed event. It also decides footer
     * visibility and the automatic scroll to payment.
     */
    private var isMinimumRequirementsFilled: Boolean = false

    companion object {
        private const val CLIENT_ID_BUNDLE = "CLIENT_ID_BUNDLE"
        private const val EXTRA_KEY_RANGE_OF_DATES = "EXTRA_KEY_RANGE_OF_DATES"
        private const val REQUEST_CALENDAR_SELECTED = 804

        /**
         * The id is read back in onCreate, which uses 0 as the default when the extra is absent.
         */
        fun startHeroRequestActivity(context: Context, clientId: Long) {
            val intent = Intent(context, HeroRequestActivity::class.java)
            intent.putExtra(CLIENT_ID_BUNDLE, clientId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_hero_request
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setStatusBarColor(this, R.color.grey_010)

        val clientId = intent.getLongExtra(CLIENT_ID_BUNDLE, 0L)

        // Order matters here. The view models must exist before setUpView's listeners and
        // setUpViewModel's observers use them, and the observers are attached before
        // onActivityCreated so they are in place when it starts emitting.
        initViewModels()
        setUpView()
        setUpViewModel()
        viewModel.onActivityCreated(clientId)
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this).get(HeroRequestViewModel::class.java)
        serviceSelectorViewModel = ViewModelProvider(this).get(ServiceSelectorViewModel::class.java)
        clientHeaderViewModel = ViewModelProvider(this).get(ClientHeaderViewModel::class.java)
    }

    private fun setUpView() {
        setUpToolbar()
        // Runs while both flags are still false, so the button starts disabled and the footer
        // starts hidden.
        notifyFinishButton()
        showPaymentFragment()
        showServiceSelection()
        showHostHeader()
        heroRequestFinishButton.setOnClickListener {
            viewModel.onCreateBook()
        }

        heroRequestTermsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            allowFinishRequest = isChecked
            notifyFinishButton()
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun notifyFinishButton() {
        // Enabled only when both flags are true. For example, requirements met with the terms
        // unchecked leaves the button disabled.
        heroRequestFinishButton.isEnabled = isMinimumRequirementsFilled && allowFinishRequest
        checkSmoothScrollAnimation()
    }

    /**
     * Runs on every checkbox change and every requirements event. While requirements are met and
     * the terms are unchecked, it scrolls to the configuration container's bottom edge. The footer
     * shows whenever requirements are met, whether or not the box is checked.
     */
    private fun checkSmoothScrollAnimation() {
        if (isMinimumRequirementsFilled) {

            if (!allowFinishRequest) {
                smoothScrollToPaymentFragment()
            }

            heroRequestFooterGroup.show()
        } else {
            heroRequestFooterGroup.hide()
        }
    }

    private fun setUpViewModel() {
        // Each of the three selection events replaces the same configuration container, so only
        // the latest service's fragment is shown.
        onEvent(viewModel.boardingSelectionLiveData) { showBoardingFragment() }
        onEvent(viewModel.dayCareSelectionLiveData) { showDayCareFragment() }
        onEvent(viewModel.petSitterSelectionLiveData) { showPetSitterFragment() }

        onEvent(viewModel.showCalendarLiveData) { openCalendarForService(it) }
        onEvent(viewModel.heroRequestError) { showError(it.errorMessage) }
        onEvent(viewModel.loadingLiveData) { showLoading(it) }
        onEvent(viewModel.bookingCreatedLiveData) { showSuccess() }

        onEvent(viewModel.minimumRequirementToProceed) { handleMinimumRequirementToShowPayment(it) }

        // clientLiveData is observed as state rather than consumed as an event, and a null value
        // throws at the !! assertion.
        onObserve(viewModel.clientLiveData) { handleRequestUser(it!!) }
        // Service picks from the selector's view model are forwarded to the main view model as a
        // service type.
        onEvent(serviceSelectorViewModel.serviceSelectedLiveData) { viewModel.onServiceTypeSelected(it) }
    }

    private fun handleMinimumRequirementToShowPayment(minimumRequirementFilled: Boolean) {
        this.isMinimumRequirementsFilled = minimumRequirementFilled
        notifyFinishButton()
    }

    /**
     * Titles the toolbar, reveals the terms and the finish button, and clears the loading state.
     * It then builds one selector entry per hero service, in list order, so a null services list
     * gives an empty selector.
     */
    private fun handleRequestUser(user: HeroRequestUser) {

        setUpClientInfo(user)
        showView()

        val services: ArrayList<ServiceSelectorViewState> = arrayListOf()

        user.hero.services?.forEach {
            services.add(
                ServiceSelectorViewState(
                    it.name,
                    it.enabled,
                    it.able
                )
            )
        }

        serviceSelectorViewModel.setServices(services)

        clientHeaderViewModel.setClientHeaderFromHeroRequestUser(user)

    }

    private fun setUpClientInfo(user: HeroRequestUser) {
        // The client's name fills the placeholder in the title string.
        toolbar.title = getString(R.string.hero_request_screen_title, user.client.name)
    }

    private fun showView() {
        heroRequestTermsContainer.show()
        heroRequestFinishButton.show()

        viewModel.hideLoading()
    }

    /**
     * Shows a toast, clears the loading state and closes this activity, which returns to whichever
     * screen launched it.
     */
    private fun showSuccess() {
        toast("Reserva criada com sucesso")
        viewModel.hideLoading()
        finish()

    }

    private fun showLoading(show: Boolean) {
        if (show) showLoadingNew() else hideLoadingNew()
    }

    /**
     * A null message id falls back to the generic error string.
     */
    private fun showError(message: Int?) {
        message?.let {
            toast(message)
        }?:toast(R.string.common_message_error)
    }

    private fun showBoardingFragment() {
        showConfigurationFragment(BoardingConfigurationFragment())
    }

    private fun showPetSitterFragment() {
        showConfigurationFragment(PetSitterConfigurationFragment())
    }

    private fun showDayCareFragment() {
        showConfigurationFragment(DayCareConfigurationFragment())
    }


    /**
     * replace discards any configuration fragment already in the container, so switching services
     * always starts from a fresh instance.
     */
    private fun showConfigurationFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.heroRequestConfigurationContainer, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()

        smoothScrollToConfigurationFragment()

    }

    /**
     * After the delay, scrolls vertically to the y position of the service selector's bottom edge.
     */
    private fun smoothScrollToConfigurationFragment() {
        Handler().postDelayed({
            heroRequestScrollView.smoothScrollTo(
                0,
                heroRequestServiceSelection.bottom
            )
        }, SCROLLING_ANIMATION_DURATION)
    }

    /**
     * After the delay, scrolls vertically to the y position of the configuration container's
     * bottom edge.
     */
    private fun smoothScrollToPaymentFragment() {
        Handler().postDelayed({
            heroRequestScrollView.smoothScrollTo(
                0,
                heroRequestConfigurationContainer.bottom
            )
        }, SCROLLING_ANIMATION_DURATION)
    }

    private fun showPaymentFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.heroRequestPaymentContainer, PaymentInfoFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    private fun showServiceSelection() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.heroRequestServiceSelection, ServiceSelectorFragment.newInstance())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    private fun showHostHeader() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.heroRequestHostHeaderContainer, ClientHeaderFragment.newInstance())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    private fun openCalendarForService(serviceType: ServiceType) {

        // Recurring day care only needs a single start date
        if (serviceType == ServiceType.DAY_CARE && viewModel.heroConfigLiveData.value?.isRecurrence == true) {
            openCalendar()
            return
        }

        // Every other case opens the date-range calendar in SEARCH mode, and its result comes back
        // through onActivityResult under REQUEST_CALENDAR_SELECTED.
        startActivityForResult(
            ProfileCalendarActivity.newIntentWithSelectionMode(
                this,
                serviceType,
                CalendarDateMode.SEARCH
            ),
            REQUEST_CALENDAR_SELECTED
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the calendar request is handled, so cancellations and other
        // request codes are ignored. A missing data intent or extra passes null dates to the view
        // model.
        if (isRequestCalendarRequested(requestCode, resultCode)) {
            val dates = data?.getParcelableExtra<CalendarDates>(EXTRA_KEY_RANGE_OF_DATES)
            viewModel.onSetCalendarSelection(dates)
        }
    }

    private fun isRequestCalendarRequested(requestCode: Int, resultCode: Int) =
        requestCode == REQUEST_CALENDAR_SELECTED && resultCode == Activity.RESULT_OK


    private fun openCalendar() {

        val fragment: DatePickerFragment = DatePickerFragment()

        val args = Bundle()
        val calendar = Calendar.getInstance()
        // Presets the picker to today under the keys year, month and day. Calendar.MONTH is
        // zero-based, so March is stored as 2.
        args.putInt("year", calendar.get(Calendar.YEAR))
        args.putInt("month", calendar.get(Calendar.MONTH))
        args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH))
        fragment.arguments = args


        // Reuses the same Calendar. Its year, month and day are overwritten with the picked date
        // while the current time of day is kept, and it is wrapped as a one-element CalendarDates.
        fragment.setCallBack(DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar[year, monthOfYear] = dayOfMonth


            viewModel.onSetCalendarSelection(CalendarDates(
                arrayListOf(calendar)
            ))
        })

        fragment.show(supportFragmentManager, "datePicker")
    }
}
