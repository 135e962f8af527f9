/*
 * Runs a screen that lists hub items under a toolbar and a banner fragment, and turns view model
 * output into navigation. onCreate builds the view, registers every observer on HubViewModel and
 * BannerViewModel, and only then calls viewModel.onViewCreated, so anything emitted in response
 * reaches observers that are already attached. Content lists rebuild the adapter, and banner data
 * goes to the banner view model together with an intent flag. The other streams open a deep link
 * or web view, hide the banner container or show an error toast. Item clicks go to HubViewModel
 * and then set two crash-report keys for that item.
 */
package br.com.quarira.astro.new_structure.feature.hub.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import br.com.quarira.astro.R
import br.com.quarira.astro.WebviewActivity
import br.com.quarira.astro.core.plugin.extensions.replaceFragment
import br.com.quarira.astro.core.plugin.extensions.setUpToolbar
import br.com.quarira.astro.core.view.ActivityBase
import br.com.quarira.astro.databinding.ActivityHubBinding
import br.com.quarira.astro.mvp.helpers.DeepLinkHelper
import br.com.quarira.astro.new_structure.custom.component.banner.BannerData
import br.com.quarira.astro.new_structure.custom.component.banner.BannerFragment
import br.com.quarira.astro.new_structure.custom.component.banner.BannerViewModel
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.onEvent
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.extension.setFirebaseKey
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.hub.gateway.HubViewModel
import br.com.quarira.astro.new_structure.feature.hub.view.adapter.HubAdapter
import br.com.quarira.astro.new_structure.plugin.data.model.HubContent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Crash-report key set to the title of the most recently clicked item.
 */
private const val HUB_ITEM_SELECTED_FIREBASE_KEY = "HUB_ITEM_SELECTED"
/**
 * Crash-report key set to the URL of the most recently clicked item's action.
 */
private const val HUB_ITEM_URL_FIREBASE_KEY = "HUB_ITEM_URL"

/**
 * Intent extra key, read in setUpBanner with a default of false, so intents from newIntent never
 * ask for banner keys to be cleared.
 */
private const val MUST_CLEAR_BANNER_KEY_BUNDLE = "MUST_CLEAR_BANNER_KEY_BUNDLE"

class HubActivity : ActivityBase<ActivityHubBinding>(), HubAdapter.Listener {

    private val viewModel: HubViewModel by viewModel()
    private val bannerViewModel: BannerViewModel by viewModel()

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, HubActivity::class.java)
        }

        // Same target as newIntent, but sets the extra to true so each banner received on this
        // screen is forwarded with mustClearBannerKeys = true.
        fun newIntentCleaningBannerKeys(context: Context): Intent {
            return Intent(context, HubActivity::class.java).apply {
                putExtra(MUST_CLEAR_BANNER_KEY_BUNDLE, true)
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityHubBinding {
        return ActivityHubBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpView()
        setUpViewModel()

        // This call comes after setUpViewModel so that the content, banner and event streams
        // already have observers when the view model starts its work.
        viewModel.onViewCreated()
    }

    // region Set up
    private fun setUpView() {
        setUpToolbar(
            toolbar = binding.toolbar,
            title = R.string.navigation_drawer_edit_profile
        )

        setUpBannerFragment()
    }

    private fun setUpViewModel() {
        onObserve(viewModel.hubContent, ::setHubContentList)
        onObserve(viewModel.hubBanner, ::setUpBanner)

        onEvent(bannerViewModel.hideBannerLiveData) { hideBanner() }
        onEvent(viewModel.openDeeplinkLiveData, ::openDeeplink)
        onEvent(viewModel.openWebViewLiveData, ::openWebViewByUrl)
        onEvent(viewModel.hubError) { showError() }
    }
    // endregion

    private fun setHubContentList(contentList: List<HubContent>) {
        // Each emitted list replaces the adapter with a new HubAdapter, and this activity receives
        // its onItemClicked callbacks.
        binding.hubListView.adapter = HubAdapter(contents = contentList, listener = this)
    }

    private fun setUpBanner(banner: BannerData) {
        // The flag is read from the launching intent on every banner emission, so it applies to
        // all banners delivered while this activity holds that intent, not only the first.
        val mustClearKeys = intent.getBooleanExtra(MUST_CLEAR_BANNER_KEY_BUNDLE, false)
        bannerViewModel.onBannerDataReceived(bannerData = banner, mustClearBannerKeys = mustClearKeys)
    }

    private fun setUpBannerFragment() {
        // Places a new BannerFragment into the hubBannerFragment container, the same view that
        // hideBanner hides later.
        replaceFragment(
            id = R.id.hubBannerFragment,
            fragment = BannerFragment.newInstance()
        )
    }

    // region Callbacks
    override fun onItemClicked(content: HubContent) {
        // The view model decides the outcome of the click, which reaches this activity through the
        // deep link or web view event streams.
        viewModel.onHubItemSelected(content)

        logSelectionOnCrashlytics(content)
    }
    // endregion

    // region Callback helpers
    private fun hideBanner() {
        binding.hubBannerFragment.hide()
    }

    private fun showError() {
        toast(R.string.common_message_error)
    }

    private fun openWebViewByUrl(url: String) {
        startActivity(WebviewActivity.newIntent(this, url))
    }

    private fun openDeeplink(deeplink: String) {
        DeepLinkHelper.openUrlDeepLinkWithinApp(this, deeplink)
    }

    private fun logSelectionOnCrashlytics(content: HubContent) {
        setFirebaseKey(HUB_ITEM_SELECTED_FIREBASE_KEY, content.title)
        // When the item has no action, the URL key is set with null.
        setFirebaseKey(HUB_ITEM_URL_FIREBASE_KEY, content.action?.url)
    }
    // endregion
}
