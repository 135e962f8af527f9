/*
 * Shows the inbox as a tab pager whose tabs appear only after the inbox status loads. Each
 * onResume creates a fresh presenter and requests the status for the session's mode. The presenter
 * answers through onInboxStatusGot or onInboxFailure. A successful answer builds the pager
 * adapter, attaches the host activity's tab strip and selects any tab passed in the arguments. Tab
 * positions map to InboxCategoryType ordinals in both directions. While the fragment is resumed,
 * the toolbar's secondary action goes through a camera, storage and audio permission check and
 * then opens the uploader activity.
 */
package br.com.quarira.astro.new_structure.feature.inbox.master

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.PhotoAndVideoUploaderActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.component.SlidingTabLayout
import br.com.quarira.astro.component.ToolbarActionsHandler
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.helpers.WhatsAppOptinHelper
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType
import br.com.quarira.astro.new_structure.data.model.inbox.InboxStatus
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.inbox.InboxChangeTabView
import br.com.quarira.astro.new_structure.feature.inbox.InboxViewPagerAdapter
import br.com.quarira.astro.toolbar.SpinnerableToolbar
import kotlinx.android.synthetic.main.fragment_inbox_master.*

class InboxMasterFragment : BaseFragment(), InboxMasterView, InboxChangeTabView,
    ToolbarActionsHandler {

    // Assigned only in onResume, so lifecycle methods that can run earlier check isInitialized
    // before detaching.
    private lateinit var presenter: InboxMasterPresenter

    // The host activity's tab strip, set in initializeTabs. It stays null when the activity is not
    // a TopLevelActivity, and every use is null-safe.
    private var mTabs: SlidingTabLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_inbox_master, container, false)
        showSecondaryActionOnToolbar(true)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WhatsAppOptinHelper.showWhatsAppOptinDialogIfNeeded(activity)
    }

    override fun onResume() {
        super.onResume()

        initViewFirstOpen()
        // A new presenter is made on every resume. The previous one was detached in onPause.
        presenter = InboxMasterPresenter(this)
        getInboxStatus()
        showSecondaryActionOnToolbar(true)
        BottomNavigationHelper.notifyInbox(this)

        (activity as? TopLevelActivity)?.changeToolbarTitleBackButton(getString(R.string.title_activity_reservation))

    }

    override fun onPause() {
        showSecondaryActionOnToolbar(false)

        if (this::presenter.isInitialized) {
            presenter.detach()
        }

        super.onPause()
    }

    override fun onDestroy() {
        showTabs(false)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // onPause has normally run before this, so detach can be called twice on the same
        // presenter.
        if (this::presenter.isInitialized) {
            presenter.detach()
        }
        super.onDestroyView()
    }

    override fun onSecondaryToolbarAction() {
        checkCustomCameraPermissions()
    }

    override fun onProductFromTabArchived(archived: Boolean?) {
        // Both null and false select the OPEN tab.
        val category = if (archived == true) InboxCategoryType.ARCHIVED else InboxCategoryType.OPEN
        setCurrentTab(category)
    }

    override fun onInboxStatusGot(inboxStatus: InboxStatus?) {
        initializeTabs(inboxStatus)
    }

    override fun onInboxFailure() {
        toast(R.string.common_message_error)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] decides, which is the CAMERA entry given the request order in
        // checkCustomCameraPermissions. An empty array is ignored without a toast.
        if (requestCode == REQUEST_PERMISSION && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openStoriesRecorder()
            } else {
                toast(R.string.common_message_error)
            }
        }
    }

    private fun checkCustomCameraPermissions() {
        // All three permissions must already be granted to open the recorder directly. If any one
        // is missing, all three are requested again.
        if (!(validatePermission(Manifest.permission.CAMERA) &&
            validatePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            validatePermission(Manifest.permission.RECORD_AUDIO))
        ) {
            // Requested through the fragment so the result comes back to this fragment's
            // onRequestPermissionsResult with REQUEST_PERMISSION.
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ),
                REQUEST_PERMISSION
            )
        } else {
            openStoriesRecorder()
        }
    }

    private fun validatePermission(permission: String): Boolean {
        // Requires an attached fragment, because a null activity makes the cast to Context fail.
        return ActivityCompat.checkSelfPermission(
            activity as Context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun openStoriesRecorder() {
        AnalyticsHelper.trackStoriesChatOpenStoriesClick()
        val storiesRecorderIntent = PhotoAndVideoUploaderActivity.newIntent(activity)
        startActivity(storiesRecorderIntent)
    }

    private fun getInboxStatus() {
        // The mode string sent to the presenter is "hero" or "user", chosen from the session flag.
        val mode = if (Session.getInstance().isHeroMode) HERO_MODE else CLIENT_MODE
        presenter.getInboxStatus(mode)
    }

    private fun showSecondaryActionOnToolbar(show: Boolean) {
        if (activity is SpinnerableToolbar) {
            (activity as SpinnerableToolbar?)?.apply {
                // Showing registers this fragment as the action handler. Hiding only hides the
                // action and leaves the handler as it was.
                if (show) setSecondaryToolbarAction(this@InboxMasterFragment) else showToolbarSecondaryAction(false)
            }
        }
    }

    private fun initViewFirstOpen() {
        showLoadingNew()
        trackSelectedTab(InboxCategoryType.OPEN)
    }

    private fun initializeTabs(inboxStatus: InboxStatus?) {
        // A new adapter is built each time a status arrives, which means once per resume.
        val adapter = InboxViewPagerAdapter(requireContext(), childFragmentManager, this)
        view_pager.adapter = adapter

        // Keeps up to four pages on each side of the current one alive, so moving between nearby
        // tabs does not recreate their child fragments.
        view_pager.offscreenPageLimit = 4
        adapter.setInboxStatus(inboxStatus)
        adapter.notifyDataSetChanged()

        mTabs = if (activity is TopLevelActivity) (activity as TopLevelActivity).tabs else null
        mTabs?.let { safeTabs ->
            showTabs(true)

            safeTabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                // Each page change is tracked as the category whose ordinal equals the page
                // position.
                override fun onPageSelected(position: Int) {
                    val categoryType = getCurrentTabCategory(position)
                    trackSelectedTab(categoryType)
                }
            })

            // Bound after the listener is set.
            safeTabs.setViewPager(view_pager)
        }

        // Runs after the pager has its adapter, so the argument tab is reapplied on every status
        // load and overrides the default first page.
        selectTabIfHasExtras()
        hideLoadingNew()
    }

    private fun selectTabIfHasExtras() {
        if (arguments == null) return

        // The cast is non-null, so arguments without CATEGORY_TYPE would throw. Arguments from
        // newInstanceWithSelectedTab always contain it.
        val categoryType = arguments?.getSerializable(CATEGORY_TYPE) as InboxCategoryType
        setCurrentTab(categoryType)
    }

    private fun getCurrentTabCategory(position: Int): InboxCategoryType {
        // Assumes the adapter's page order matches the enum's declaration order. A position past
        // the last constant throws.
        return InboxCategoryType.values()[position]
    }

    private fun trackSelectedTab(categoryType: InboxCategoryType) {
        AnalyticsHelper.trackInboxCategoryTab(categoryType)
    }

    private fun showTabs(visible: Boolean) {
        // Called from onDestroy because the tab strip belongs to the activity and would otherwise
        // stay visible after this fragment is gone.
        mTabs?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setCurrentTab(categoryType: InboxCategoryType) {
        // The enum ordinal is used as the page index, so position 0 is the first declared
        // category.
        view_pager.currentItem = categoryType.ordinal
    }

    companion object {
        private const val REQUEST_PERMISSION = 123
        /**
         * HERO_MODE and CLIENT_MODE are passed to presenter.getInboxStatus depending on the
         * session's hero flag.
         */
        const val CLIENT_MODE = "user"
        const val HERO_MODE = "hero"
        const val CATEGORY_TYPE = "category_type"

        fun newInstance(): InboxMasterFragment {
            return InboxMasterFragment()
        }

        /**
         * The category is stored under CATEGORY_TYPE and read back in selectTabIfHasExtras once
         * the tabs are built.
         */
        fun newInstanceWithSelectedTab(categoryType: InboxCategoryType): InboxMasterFragment {
            val args = Bundle()
            args.putSerializable(CATEGORY_TYPE, categoryType)

            val fragment = InboxMasterFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
