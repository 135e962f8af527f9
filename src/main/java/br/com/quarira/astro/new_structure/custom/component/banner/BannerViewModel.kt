/*
 * Turns banner data into one-shot LiveData events that a view observes: a state to show the
 * banner, a request to hide it, a URL to open or a deep link to follow. Each public entry point
 * goes through doOrHideBanner, which runs its work only once the banner field has been set and
 * emits a hide event otherwise. onBannerDataReceived must therefore come before the button
 * handlers. Per-key booleans in SharedPreferenceDefault record which banners the user removed, and
 * a banner whose key is marked true is hidden on later setups.
 */
package br.com.quarira.astro.new_structure.custom.component.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.new_structure.data.model.hub.HubActionType
import br.com.quarira.astro.new_structure.extension.emit
import br.com.quarira.astro.new_structure.extension.emptyString

private const val HTTPS_PREFIX = "https://"
private const val REMOVE_ACTION_PARAM = "remove"
private const val URL_PATH_DIVIDER = "/"
private const val WEBVIEW_QUERY_PARAM = "?webview=true"

class BannerViewModel : ViewModel() {

    private val _bannerHeroIntakeLiveData = MutableLiveData<Event<BannerViewState>>()
    internal val bannerHeroIntakeLiveData: LiveData<Event<BannerViewState>> = _bannerHeroIntakeLiveData

    private val _bannerGenericLiveData = MutableLiveData<Event<BannerViewState>>()
    internal val bannerGenericLiveData: LiveData<Event<BannerViewState>> = _bannerGenericLiveData

    private val _openUrlLiveData = MutableLiveData<Event<String>>()
    internal val openUrlLiveData: LiveData<Event<String>> = _openUrlLiveData

    private val _openDeepLinkLiveData = MutableLiveData<Event<String>>()
    internal val openDeepLinkLiveData: LiveData<Event<String>> = _openDeepLinkLiveData

    private val _hideBannerLiveData = MutableLiveData<Event<Unit>>()
    internal val hideBannerLiveData: LiveData<Event<Unit>> = _hideBannerLiveData

    /**
     * Set only by onBannerSetUp, and read only inside doOrHideBanner blocks, which check
     * isInitialized first.
     */
    private lateinit var banner: BannerData

    /**
     * Null data hides the banner and leaves any earlier banner in place for later clicks.
     */
    fun onBannerDataReceived(bannerData: BannerData?, mustClearBannerKeys: Boolean) {
        bannerData?.let {
            onBannerSetUp(it, mustClearBannerKeys)
        } ?: run {
            emitHideBanner()
        }
    }

    fun onPrimaryButtonClicked() {
        checkBannerState(true)
    }

    fun onSecondaryButtonClicked() {
        checkBannerState(false)
    }

    /**
     * Writes false under the banner key, so a banner removed earlier is shown again.
     */
    private fun onClearPreferencesOfHidedBanner() {
        doOrHideBanner { saveSafe(false) }
    }

    /**
     * A banner with no action for the clicked button is hidden rather than left unresponsive.
     */
    private fun checkBannerState(isPrimaryButton: Boolean) {
        doOrHideBanner {
            runButtonAction(banner.findButtonAction(isPrimaryButton))
        }
    }

    private fun runButtonAction(bannerAction: BannerAction?) {
        bannerAction?.let {
            onButtonClicked(it)
        } ?: run {
            emitHideBanner()
        }
    }

    /**
     * Any action type other than BANNER_ACTION or WEBVIEW is treated as a deep link. A null
     * actionParam emits nothing at all.
     */
    private fun onButtonClicked(safeBannerAction: BannerAction) {
        when (safeBannerAction.actionType) {
            HubActionType.BANNER_ACTION -> checkBannerAction(safeBannerAction.actionParam)
            HubActionType.WEBVIEW -> checkWebViewAction(safeBannerAction.actionParam)
            else -> checkInAppAction(safeBannerAction.actionParam)
        }
    }

    private fun checkInAppAction(param: String?) {
        param?.run { runInAppAction(this) }
    }

    private fun checkWebViewAction(param: String?) {
        param?.run { runWebViewAction(this) }
    }

    private fun checkBannerAction(param: String?) {
        param?.run { runBannerAction(this) }
    }

    private fun runWebViewAction(safeParam: String) {
        // Relative paths are resolved against the base URL and flagged for the web view
        if (!safeParam.contains(HTTPS_PREFIX)) {
            emitWebView(buildUrlWithParam(safeParam))
        } else {
            emitWebView(safeParam)
        }
    }

    private fun runInAppAction(safeParam: String) {
        emitOpenDeepLink(safeParam)
    }

    private fun runBannerAction(safeParam: String) {
        if (safeParam == REMOVE_ACTION_PARAM) {
            performCloseBanner()
        } else {
            if (safeParam.contains(HTTPS_PREFIX)) {
                emitWebView(safeParam)
            } else {
                emitOpenDeepLink(safeParam)
            }
        }
    }

    /**
     * The banner is assigned first so the doOrHideBanner guards in the next two calls pass.
     * Clearing runs before the closed check, so a cleared key always falls through to display.
     */
    private fun onBannerSetUp(bannerData: BannerData, mustClearBannerKeys: Boolean) {
        banner = bannerData
        if (mustClearBannerKeys) onClearPreferencesOfHidedBanner()
        checkBannerClosedBefore()
    }

    private fun checkBannerClosedBefore() {
        doOrHideBanner {
            checkBannerClosedBeforeSafe()
        }
    }

    private fun checkBannerClosedBeforeSafe() {
        // A null key can never be marked closed. The stored flag defaults to false, so a key that
        // was never saved shows the banner.
        banner.key.let { keyBanner ->
            if (keyBanner != null && getFromPreferences(keyBanner)) {
                emitHideBanner()
            } else {
                checkBannerType()
            }
        }
    }

    private fun checkBannerType() {
        // A kind that maps to Clean goes to the hero intake stream without the title and
        // description check. A null kind falls to the generic path.
        if (banner.kind?.let { BannerType.map(it) } == BannerType.Clean) {
            setUpHeroIntakeBanner(banner)
        } else {
            setUpGenericBanner(banner)
        }
    }

    /**
     * A missing or empty title or description hides a generic banner instead of showing blank
     * text.
     */
    private fun setUpGenericBanner(bannerData: BannerData) {
        if (bannerData.receivedCorrectData()) {
            emitBannerViewState(banner)
        } else {
            emitHideBanner()
        }
    }

    private fun emitBannerViewState(bannerData: BannerData) {
        bannerData.buildBannerViewState().run {
            _bannerGenericLiveData.emit(this)
        }
    }

    /**
     * Null text fields become empty strings. Missing buttons give empty button texts.
     */
    private fun BannerData.buildBannerViewState() = BannerViewState(
        title ?: emptyString(),
        description ?: emptyString(),
        icon ?: emptyString(),
        this.findButtonText(true),
        this.findButtonText(false),
        this.kind.mapBannerType()
    )


    private fun BannerData.receivedCorrectData() = !title.isNullOrEmpty() && !description.isNullOrEmpty()

    private fun setUpHeroIntakeBanner(bannerData: BannerData) {
        bannerData.buildBannerViewState().run {
            _bannerHeroIntakeLiveData.emit(this)
        }
    }

    /**
     * A null kind gives the Clean colour.
     */
    private fun String?.mapBannerType(): Int = this?.run { BannerType.map(this).colorRes } ?: BannerType.Clean.colorRes

    private fun emitOpenDeepLink(deepLink: String) {
        _openDeepLinkLiveData.emit(deepLink)
    }

    private fun emitWebView(param: String) {
        _openUrlLiveData.emit(param)
    }

    private fun emitHideBanner() {
        _hideBannerLiveData.emit()
    }

    /**
     * Saves true under the banner key before hiding, so checkBannerClosedBeforeSafe hides this
     * banner on later setups.
     */
    private fun performCloseBanner() {
        saveClosedButtonClicked()
        emitHideBanner()
    }

    private fun saveClosedButtonClicked() {
        doOrHideBanner { saveSafe(true) }
    }

    /**
     * Without a key nothing is stored, so the close is not remembered.
     */
    private fun saveSafe(value: Boolean) {
        banner.key?.let { saveInPreferences(it, value) }
    }

    private fun getFromPreferences(key: String): Boolean = SharedPreferenceDefault.getBoolean(key, false)

    private fun saveInPreferences(key: String, value: Boolean) {
        SharedPreferenceDefault.save(key to value)
    }

    /**
     * One leading divider is dropped to avoid a double slash after the base URL. For example,
     * "/offers/a" and "offers/a" both give the base URL followed by "offers/a?webview=true".
     */
    private fun buildUrlWithParam(safeParam: String): String =
        "${recoverQuariraUrl()}${
            if (safeParam.startsWith(URL_PATH_DIVIDER)) safeParam.substringAfter(URL_PATH_DIVIDER) else safeParam
        }$WEBVIEW_QUERY_PARAM"

    private fun recoverQuariraUrl(): String {
        return "https://www.petsitter.example/"
    }

    private fun BannerData.findButtonText(findPrimaryButton: Boolean): String {
        val action = findButtonAction(findPrimaryButton)
        return action?.actionTitle ?: emptyString()
    }

    /**
     * Also used as the fallback for button clicks that arrive before any banner was set up.
     */
    private fun doOrHideBanner(action: () -> Unit) {
        if (::banner.isInitialized) {
            action.invoke()
        } else {
            emitHideBanner()
        }
    }

    /**
     * Takes the first action whose isPrimaryButton matches. Null actions or no match give null,
     * which hides the banner on click.
     */
    private fun BannerData.findButtonAction(findPrimaryButton: Boolean): BannerAction? {
        return actions?.firstOrNull { it.isPrimaryButton == findPrimaryButton }
    }
}
