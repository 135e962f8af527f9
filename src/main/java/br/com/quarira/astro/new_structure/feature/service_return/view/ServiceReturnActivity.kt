/*
 * Hosts the screen for creating a vet return booking for one client, whose id comes from the
 * launching intent. It starts by asking ServiceReturnViewModel to load that client, then shows the
 * client's name in the toolbar and passes the client to the header fragment's view model. When the
 * vet configuration view model emits a selected Calendar, the activity forwards it to
 * ServiceReturnViewModel, which saves the booking. The activity reacts to the resulting loading,
 * error and success events, and on success it closes itself.
 */
package br.com.quarira.astro.new_structure.feature.service_return.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.models.HeroRequestUser
import br.com.quarira.astro.new_structure.custom.component.client_header.ClientHeaderFragment
import br.com.quarira.astro.new_structure.custom.component.client_header.ClientHeaderViewModel
import br.com.quarira.astro.new_structure.extension.emptyString
import br.com.quarira.astro.new_structure.extension.onEvent
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.service_return.exceptions.ServiceReturnException
import br.com.quarira.astro.new_structure.feature.service_return.vet.VetConfigurationFragment
import br.com.quarira.astro.new_structure.feature.service_return.vet.VetConfigurationViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import java.util.Calendar

/**
 * Intent extra key for the client id: newIntent writes it, and onCreate reads it back with a
 * default of 0.
 */
private const val CLIENT_ID_BUNDLE = "CLIENT_ID_BUNDLE"

class ServiceReturnActivity : BaseActivity() {

    private lateinit var viewModel: ServiceReturnViewModel
    private lateinit var clientHeaderViewModel: ClientHeaderViewModel
    private lateinit var vetConfigurationViewModel: VetConfigurationViewModel

    companion object {
        fun newIntent(context: Context, clientId: Long): Intent {
            val intent = Intent(context, ServiceReturnActivity::class.java)
            intent.putExtra(CLIENT_ID_BUNDLE, clientId)
            return intent
        }
    }

    override fun getLayoutResource(): Int = R.layout.activity_return

    /**
     * The view models must exist before the setup steps that use them, and the observers are
     * registered before the client load starts, so no result arrives before anything is listening.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModels()
        setUpToolbar()
        setUpView()
        setUpViewModel()
        setUpFragments()
        // If the extra is missing, the id is 0, and the view model requests client 0.
        viewModel.onActivityCreated(intent.getLongExtra(CLIENT_ID_BUNDLE, 0))
    }

    /**
     * Each view model comes from ViewModelProvider(this), so it is scoped to this activity and
     * survives configuration changes.
     */
    private fun initViewModels() {
        viewModel = ViewModelProvider(this).get(ServiceReturnViewModel::class.java)
        clientHeaderViewModel = ViewModelProvider(this).get(ClientHeaderViewModel::class.java)
        vetConfigurationViewModel =
            ViewModelProvider(this).get(VetConfigurationViewModel::class.java)
    }

    /**
     * Fills the title's placeholder with an empty string until setUpClientData replaces it with
     * the client's name.
     */
    private fun setUpToolbar() {
        ActivityHelper.setStatusBarColor(this, R.color.grey_010)
        setSupportActionBar(toolbar)
        toolbar.title = getString(
            R.string.service_vet_hero_screen_title,
            emptyString()
        )
    }

    /**
     * Success, loading and error arrive as Event-wrapped values through onEvent. The client and
     * the selected appointment date are observed directly.
     */
    private fun setUpViewModel() {
        onEvent(viewModel.returnSuccessLiveData, ::onAppointmentCreated)
        onEvent(viewModel.loadingLiveData, ::showLoading)
        onObserve(viewModel.heroRequestUserLiveData, ::setUpClientData)
        onEvent(viewModel.errorLiveData, ::showError)
        onObserve(vetConfigurationViewModel.selectedVetAppointment, ::onVetAppointmentSelected)
    }

    /**
     * Finishing the activity ends the flow once the booking is saved, so the user cannot submit
     * the same return again from this screen.
     */
    private fun onAppointmentCreated(unit: Unit) {
        hideLoadingNew()
        toast(R.string.return_service_created_success_message)
        finish()
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) showLoadingNew() else hideLoadingNew()
    }

    /**
     * Each Calendar emitted by the vet configuration view model starts a booking request.
     */
    private fun onVetAppointmentSelected(calendar: Calendar) {
        viewModel.onCreateVetBooking(calendar)
    }

    private fun showError(serviceReturnException: ServiceReturnException) {
        toast(serviceReturnException.errorMessage)
    }

    /**
     * The finish button's enabled state follows the terms checkbox; its state before the first
     * toggle comes from the layout.
     */
    private fun setUpView() {
        findViewById<MaterialCheckBox>(R.id.returnTermsCheckBox).setOnCheckedChangeListener { _, isChecked ->
            findViewById<Button>(R.id.returnFinishButton).isEnabled = isChecked
        }
        // Clicking does not book directly; it asks the vet configuration view model for its
        // appointment info, and a booking starts only when selectedVetAppointment emits.
        findViewById<Button>(R.id.returnFinishButton).setOnClickListener {
            vetConfigurationViewModel.onRequestVetAppointmentInfo()
        }
    }

    /**
     * One container holds the client header and the other holds the vet configuration form.
     */
    private fun setUpFragments() {
        showFragment(R.id.returnHostHeaderContainer, ClientHeaderFragment.newInstance())
        showFragment(R.id.returnConfigurationContainer, VetConfigurationFragment())
    }

    /**
     * Runs each time heroRequestUserLiveData changes; it reads client.name without a null check.
     */
    private fun setUpClientData(heroRequestUser: HeroRequestUser) {
        toolbar.title = getString(
            R.string.service_vet_hero_screen_title,
            heroRequestUser.client.name
        )
        clientHeaderViewModel.setClientHeaderFromHeroRequestUser(heroRequestUser)
    }

    /**
     * Uses replace, so any fragment already in the container is swapped out; the commit is
     * asynchronous.
     */
    private fun showFragment(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }
}
