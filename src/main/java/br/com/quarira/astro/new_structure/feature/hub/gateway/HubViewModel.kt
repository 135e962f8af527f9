/*
 * Loads hub data for a screen and exposes content, banner, error, loading and navigation events as
 * read-only LiveData. onViewCreated starts the request in runScope; the use case's loading hook
 * emits showLoading, and its success hook passes the response to handleHubSuccess, which splits it
 * into content list and banner. Selecting an item routes on its action type: web view actions get
 * a locale-based site URL, and all others are emitted as raw deep links. Each MutableLiveData
 * stays private and reaches observers only through asLiveData.
 */
package br.com.quarira.astro.new_structure.feature.hub.gateway

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.core.gateway.ViewModelBase
import br.com.quarira.astro.helpers.NetworkHelper
import br.com.quarira.astro.new_structure.custom.component.banner.BannerData
import br.com.quarira.astro.new_structure.data.model.hub.HubActionType
import br.com.quarira.astro.new_structure.extension.asLiveData
import br.com.quarira.astro.new_structure.extension.emit
import br.com.quarira.astro.new_structure.extension.emitSafeOrDoAction
import br.com.quarira.astro.new_structure.feature.hub.domain.HubUseCase
import br.com.quarira.astro.new_structure.plugin.data.model.HubContent
import br.com.quarira.astro.new_structure.plugin.data.model.HubResponse

class HubViewModel(
    private val hubUseCase: HubUseCase
) : ViewModelBase() {

    private var _hubContent = MutableLiveData<List<HubContent>>()
    val hubContent: LiveData<List<HubContent>> = _hubContent.asLiveData()

    private var _hubBanner = MutableLiveData<BannerData>()
    val hubBanner: LiveData<BannerData> = _hubBanner.asLiveData()

    private var _hubError = MutableLiveData<Event<Unit>>()
    val hubError: LiveData<Event<Unit>> = _hubError.asLiveData()

    private var _showLoading = MutableLiveData<Event<Unit>>()
    val showLoading: LiveData<Event<Unit>> = _showLoading.asLiveData()

    private var _openDeeplinkLiveData = MutableLiveData<Event<String>>()
    val openDeeplinkLiveData: LiveData<Event<String>> = _openDeeplinkLiveData.asLiveData()

    private var _openWebViewLiveData = MutableLiveData<Event<String>>()
    val openWebViewLiveData: LiveData<Event<String>> = _openWebViewLiveData.asLiveData()

    fun onViewCreated() {
        runScope { requestHubData() }
    }

    fun onHubItemSelected(content: HubContent) {
        // A missing action or type falls into the deep-link branch.
        when (content.action?.type) {
            HubActionType.WEBVIEW -> emitOpenWebView(content)
            else -> emitOpenDeepLink(content)
        }
    }

    private suspend fun requestHubData() {
        hubUseCase(
            builder = {
                onLoading { _showLoading.emit() }
                onSuccess(::handleHubSuccess)
            }
        )
    }

    /**
     * Internal so tests can feed responses directly without running the use case.
     */
    @VisibleForTesting
    internal fun handleHubSuccess(response: HubResponse?) {
        // Contents and banner go through emitSafeOrDoAction separately, each with its own error
        // fallback, so one response can trigger hubError once or twice; a null response passes
        // null to both.
        _hubContent.emitSafeOrDoAction(response?.contents) { _hubError.emit() }
        _hubBanner.emitSafeOrDoAction(response?.banner) { _hubError.emit() }
    }

    private fun emitOpenDeepLink(content: HubContent) {
        // Nothing is emitted when the action or its URL is null.
        content.action?.url?.let { _openDeeplinkLiveData.emit(it) }
    }

    private fun emitOpenWebView(content: HubContent) {
        content.action?.url?.let { _openWebViewLiveData.emit(buildWebViewUrl(it)) }
    }

    /**
     * Adds no separator: for url "help" the result is the base URL followed directly by
     * "help?webview=true", so url must carry any slash it needs.
     */
    private fun buildWebViewUrl(url: String): String {
        val baseURL = NetworkHelper.getWebsiteBaseURLByLocale()
        return "$baseURL$url?webview=true"
    }
}
