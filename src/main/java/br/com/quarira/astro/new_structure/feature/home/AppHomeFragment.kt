/*
 * Shows a home screen made of a list of home containers, an address button, a pending hero-review
 * modal and a queue of pending dog-walking change requests. AppHomePresenter is created in initUI,
 * and it answers through the AppHomeView callbacks in this class. Container actions, and the
 * payment banner when the queue runs out, go through ActionHelper with the handler given to
 * newInstance. A RELOAD_APP_HOME local broadcast reloads the containers. The address label is read
 * again on every resume.
 */
package br.com.quarira.astro.new_structure.feature.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.RequestCode
import br.com.quarira.astro.models.HeroReviewSetting
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.actions.BaseAction
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo
import br.com.quarira.astro.mvp.entity.home.HomeContainer
import br.com.quarira.astro.mvp.view.dog_walking.ChangeRequestModalView
import br.com.quarira.astro.mvp.view.dog_walking.HeroReviewModalView
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper
import br.com.quarira.astro.mvp.view.home.adapter.HomeContainerAdapter
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.data.model.enums.DogWalkingChangeRequestMode
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.address.view.CreateAddressActivity
import br.com.quarira.astro.new_structure.feature.dogwalking.review.ui.HeroReviewActivity
import br.com.quarira.astro.new_structure.helper.ActionHelper
import br.com.quarira.astro.new_structure.helper.FragmentHelper
import br.com.quarira.astro.services.SilentPushHandler

open class AppHomeFragment : BaseFragment(), AppHomeView,
    HeroReviewModalView.Listener, ChangeRequestModalView.Listener {

    /**
     * Set in initUI, so it exists only once the view was created; onDestroy checks isInitialized
     * before detaching.
     */
    private lateinit var mPresenter: AppHomePresenter
    private lateinit var mHomeContainerAdapter: HomeContainerAdapter

    /**
     * Assigned by newInstance. While it is null, handleContainerAction does nothing.
     */
    var mActionHandler: ActionHelper.ActionHandler? = null

    /**
     * Assigned in onChangeRequestIndexLoad. showNextChangeRequest takes requests from its front.
     */
    private lateinit var mChangeRequestsToShow: ArrayList<DogWalkingChangeRequest>

    /**
     * The modal currently on screen; answer dismisses it before sending the reply.
     */
    private lateinit var mActiveChangeRequestModal: ChangeRequestModalView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_app_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI must come first: initData's calls use mPresenter, and onHomeContainersLoad uses
        // the adapter that initUI creates.
        initUI()
        initData()

        // Paired with the unregister in onDestroyView; a RELOAD_APP_HOME broadcast reloads the
        // containers.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            mRefreshHome, IntentFilter(SilentPushHandler.RELOAD_APP_HOME)
        )

        AnalyticsHelper.trackViewAppHome(DEFAULT)
    }

    override fun onResume() {
        super.onResume()

        // Reading AddressService on each resume lets an address saved in CreateAddressActivity
        // show up on return.
        loadAddress()

        BottomNavigationHelper.notifySelectService(this)
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mRefreshHome)
        super.onDestroyView()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mRefreshHome)

        if(::mPresenter.isInitialized) mPresenter.detach()

        super.onDestroy()
    }

    private fun initUI() {
        mPresenter = AppHomePresenter(this)

        initAdapter()

        requireView().findViewById<RecyclerView>(R.id.home_containers_recycler_view).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mHomeContainerAdapter
        }

        requireView().findViewById<Button>(R.id.address).setOnClickListener {
            startActivityForResult(
                CreateAddressActivity.newIntent(requireContext()),
                RequestCode.REQUEST_CODE_ADDRESS_UPDATED
            )
        }
    }

    private fun initData() {
        loadHomeContainers()
        loadAddress()
        checkPendingReview()
        getAllWalkingChangeRequests()
    }

    fun initAdapter() {
        mHomeContainerAdapter = HomeContainerAdapter(requireContext()).apply {
            // Every action the adapter emits goes through handleContainerAction, which subclasses
            // may override.
            this.setActionListener { action -> this@AppHomeFragment.handleContainerAction(action) }
        }
    }

    open fun loadHomeContainers() {
        val userLocation = AddressService.read()
        // With no stored location, both coordinates are passed as null.
        mPresenter.getHomeContainers(userLocation?.latitude, userLocation?.longitude)
    }

    private fun checkPendingReview() {
        mPresenter.getPendingReview()
    }

    private fun getAllWalkingChangeRequests() {
        // Only logged-in users fetch change requests, and only those in CLIENT mode with PENDING
        // status.
        if(Session.getInstance().isUserLogged)
            mPresenter.getAllWalkingChangeRequest(DogWalkingChangeRequestMode.CLIENT.path, arrayOf(DogWalkingChangeRequest.Companion.Status.PENDING))
    }

    private fun loadAddress() {
        val userLocation = AddressService.read()

        // isNullOrEmpty covers both a missing location and an empty primaryAddress; either case
        // shows the create-address prompt.
        if (userLocation?.primaryAddress.isNullOrEmpty()) {
            requireView().findViewById<Button>(R.id.address).text =
                getString(R.string.address_create_address_where_you_live)
        } else {
            requireView().findViewById<Button>(R.id.address).text = userLocation?.primaryAddress
        }
    }

    open fun handleContainerAction(action: BaseAction) {
        // run makes the handler the receiver, so each action gets a new ActionHelper built with
        // that handler.
        mActionHandler?.run {
            ActionHelper(requireActivity(), this).handleAction(action)
        }
    }

    override fun onPendingReviewLoaded(heroReviewSetting: HeroReviewSetting) {
        // The modal is only shown while FragmentHelper.hasValidActivity accepts this fragment.
        if (FragmentHelper.hasValidActivity(this)) {
            HeroReviewModalView(requireActivity(), heroReviewSetting, this).show()
        }
    }

    override fun onPendingReviewFailure() {

    }

    override fun onHomeContainersLoad(homeContainers: ArrayList<HomeContainer>?) {
        // notifyDataSetChanged redraws every row after the whole list is replaced.
        mHomeContainerAdapter.setHomeContainers(homeContainers)
        mHomeContainerAdapter.notifyDataSetChanged()
    }

    override fun onHomeContainersFail() {
        FragmentHelper.showToast(this,  R.string.common_message_error)
    }

    override fun openHeroReviewActivity(rating: Float, heroReviewSetting: HeroReviewSetting) {
        startActivity(HeroReviewActivity
            .newIntent(requireContext(), heroReviewSetting, rating))
    }

    override fun onCancel() {
    }

    override fun onChangeRequestIndexLoad(dogWalkingChangeRequests: ArrayList<DogWalkingChangeRequest>) {
        // Replaces any earlier queue with the new list and starts showing from its first entry.
        mChangeRequestsToShow = dogWalkingChangeRequests
        showNextChangeRequest()
    }

    override fun onChangeRequestIndexLoadError() {
        FragmentHelper.showToast(this, R.string.common_message_error)
    }

    override fun answer(changeId: Int, answer: Boolean) {
        // The modal closes before the reply is sent. The success callback then opens the next
        // request.
        mActiveChangeRequestModal.dismiss()
        mPresenter.answer(changeId, answer)
    }

    override fun onChangeRequestAnswerSuccess() {
        // Example: with 2 pending requests, loading shows the first; the first success shows the
        // second; the second success finds the queue empty and goes to the payment check.
        loadHomeContainers()
        showNextChangeRequest()
    }

    override fun onChangeRequestAnswerError() {
        toast(R.string.common_message_error)
    }

    private fun showNextChangeRequest() {
        // An empty queue opens the payment banner only when CreateInfo reports a payment error.
        if (mChangeRequestsToShow.size == 0) {
            if(CreateInfo.getInstance().hasPaymentError)
                openPaymentFailedBanner()
            return
        }

        mActiveChangeRequestModal = ChangeRequestModalView(
            requireContext(),
            mChangeRequestsToShow.removeAt(0),
            this
        )

        mActiveChangeRequestModal.show(false)
    }

    private fun openPaymentFailedBanner() {
        handleContainerAction(
            BaseAction().apply {
                actionType = BaseAction.ACTION_TYPE.INAPP
                // The action carries the last walk id in its URL, e.g. lastWalkId 42 gives
                // "dog-walking/payment/42". It goes through the same path as container actions.
                actionUrl = "dog-walking/payment/${CreateInfo.getInstance().lastWalkId}"
            }
        )
    }

    //<editor-fold desc="Companion Object">
    companion object {

        const val DEFAULT = "default"

        fun newInstance(actionHandler: ActionHelper.ActionHandler): AppHomeFragment =
            AppHomeFragment().apply {
                // The handler is kept in a plain field, not in the arguments Bundle.
                mActionHandler = actionHandler
            }
    }
    //</editor-fold>

    private val mRefreshHome = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each broadcast reloads the containers with the currently saved location.
            loadHomeContainers()
        }
    }

}
