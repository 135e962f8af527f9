/*
 * Dog-walking home screen. It asks a presenter for home containers at the stored address and
 * reloads them when a local reload broadcast arrives or a stored flag is set. When the containers
 * load, it passes them to the parent home fragment, may open a payment banner, and then fetches
 * the walker profiles to save them. Before any container action goes to the parent, its URL is
 * rewritten using the CreateInfo singleton, which the presenter fills from the same response. The
 * host must be a TopLevelActivity, and mPresenter exists only after onCreate, so the loading paths
 * depend on that call order.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.mvp.entity.actions.BaseAction
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo
import br.com.quarira.astro.mvp.entity.home.HomeContainer
import br.com.quarira.astro.mvp.view.components.dog_walking.rules.DogWalkingRequestSettingsRules
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.home.AppHomeFragment
import br.com.quarira.astro.new_structure.helper.ActionHelper
import br.com.quarira.astro.new_structure.helper.FragmentHelper
import br.com.quarira.astro.new_structure.helper.preferences.WalkersManager
import br.com.quarira.astro.services.SilentPushHandler

import java.util.ArrayList

class DwHomeFragment : AppHomeFragment(), DwHomeView {

    /**
     * Created in initData during onCreate. Calling loadHomeContainers or onDestroy before that
     * throws, because the property is still uninitialized.
     */
    private lateinit var mPresenter: DwHomePresenter
    private lateinit var topLevelActivity: TopLevelActivity

    /**
     * Registered in onCreate and unregistered in onDestroy, so reload broadcasts are handled only
     * between those two calls.
     */
    private val mRefreshHome = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadHomeContainers()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
        initData()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mRefreshHome, IntentFilter(SilentPushHandler.RELOAD_APP_HOME))
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared right after it is read, so each time it is set it causes exactly one
        // reload.
        if (SharedPreferenceDefault.getBoolean("app.hasDogWalkingRequest")) {
            SharedPreferenceDefault.save("app.hasDogWalkingRequest" to false)
            loadHomeContainers()
        }
        setDWToolbar()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mRefreshHome)
        mPresenter.detach()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // require throws IllegalArgumentException for any other host. It also smart-casts context,
        // which lets the assignment below compile.
        require(context is TopLevelActivity)
        topLevelActivity = context
    }

    override fun onDetach() {
        super.onDetach()
        topLevelActivity.hideToolbarItems()
    }

    private fun setDWToolbar() {
        // view!! throws if there is no view yet. Here it runs from onResume, after the view has
        // been created.
        view!!.findViewById<ConstraintLayout>(R.id.address_container).visibility = View.GONE
        topLevelActivity.setToolbarTitleText(getString(R.string.walker_dashboard_title))
    }

    private fun initData() {
        mPresenter = DwHomePresenter(this)
        loadHomeContainers()
        AnalyticsHelper.trackViewAppHome(DOG_WALKING)
    }

    override fun loadHomeContainers() {
        val address = AddressService.read()
        // With no stored address, both coordinates are passed as null.
        mPresenter.getDwHomeContainers(address?.latitude, address?.longitude)
    }

    override fun onDwHomeContainersLoad(
        homeContainers: ArrayList<HomeContainer>,
        hasPaymentError: Boolean
    ) {
        // Drops results that arrive after the fragment has lost its activity.
        if (!FragmentHelper.hasValidActivity(this)) return
        super.onHomeContainersLoad(homeContainers)
        // Builds an in-app action and sends it through this class's handleContainerAction, which
        // appends the last walk id. For example, with lastWalkId 42 the URL becomes
        // "dog-walking/payment/banner/42". This works because the presenter has already stored
        // that id in CreateInfo.
        if (hasPaymentError) {
            val action = BaseAction()
            action.actionType = BaseAction.ACTION_TYPE.INAPP
            action.actionUrl = "dog-walking/payment/banner/"
            handleContainerAction(action)
        }
        // Profiles are requested only after the containers load successfully; a failed load never
        // fetches them.
        mPresenter.getDogWalkingProfiles()
    }

    override fun onDwHomeContainersFail() {
        if (!FragmentHelper.hasValidActivity(this)) return
        super.onHomeContainersFail()
    }

    override fun onGetDogWalkingProfilesSuccess(profiles: ArrayList<DogWalkingProfile>) {
        if (!FragmentHelper.hasValidActivity(this)) return
        WalkersManager.saveProfiles(profiles)
    }

    override fun onGetDogWalkingProfilesFail() {
        FragmentHelper.showToast(this, R.string.common_message_error)
    }

    /**
     * Rewrites the action URL from the CreateInfo state and then delegates to the parent. Example:
     * "/dog-walker/book/oneoff" with a request type other than PAID_WALK becomes
     * ".../oneoff/modal". If hasPaymentError is set with lastWalkId 42, the whole URL is replaced
     * by "dog-walking/payment/42".
     */
    override fun handleContainerAction(action: BaseAction) {
        val createInfo = CreateInfo.getInstance()
        // Computed before "/modal" is appended, so the checks below still treat the modified
        // action as a service action.
        val isServiceAction = isDWServiceAction(action)

        if (createInfo.requestType != DogWalkingRequestSettingsRules.RequestType.PAID_WALK && isServiceAction) {
            action.actionUrl += "/modal"
        }

        if (isServiceAction) {
            AnalyticsManager.trackViewDwFunnel()
            if (createInfo.hasPaymentError)
                action.actionUrl = "dog-walking/payment/" + createInfo.lastWalkId
        } else {
            val url = action.actionUrl
            // The banner check must come first, because a banner URL also contains
            // "dog-walking/payment/" and would otherwise take the shorter payment path.
            if (url.contains("dog-walking/payment/banner/"))
                action.actionUrl = "dog-walking/payment/banner/" + createInfo.lastWalkId
            else if (url.contains("dog-walking/payment/"))
                action.actionUrl = "dog-walking/payment/" + createInfo.lastWalkId
        }
        super.handleContainerAction(action)
    }

    /**
     * Only these three exact URLs count, so any suffix or other variant is not a service action.
     */
    private fun isDWServiceAction(action: BaseAction?): Boolean {
        return action?.actionUrl != null && (action.actionUrl == "/dog-walker/book/oneoff" ||
            action.actionUrl == "/dog-walker/book/ondemand" ||
            action.actionUrl == "/dog-walker/book/recurrence")
    }

    companion object {
        private const val DOG_WALKING = "dog_walking"

        /**
         * The handler is set on the instance, not passed through arguments.
         */
        fun newInstance(
            actionHandler: ActionHelper.ActionHandler
        ): DwHomeFragment {
            val fragment = DwHomeFragment()
            fragment.mActionHandler = actionHandler
            return fragment
        }
    }
}
