/*
 * Drives the sign-in screen's Facebook button. onValidateFacebookFeature runs the flag use case
 * inside runScope and maps its states onto two Event-wrapped LiveData streams, one for loading and
 * one for the enabled flag. Loading emits true, and both success and failure end in
 * emitFacebookFeatureEnabled.
 */
package br.com.quarira.astro.new_structure.feature.auth.signin.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.core.gateway.ViewModelBase
import br.com.quarira.astro.new_structure.extension.asLiveData
import br.com.quarira.astro.new_structure.extension.emit
import br.com.quarira.astro.new_structure.feature.auth.signin.domain.FacebookFeatureFlagUseCase

class SigninViewModel(private val facebookFeatureFlagUseCase: FacebookFeatureFlagUseCase) : ViewModelBase() {

    //region -=[MUTABLE LIVE DATA]=-
    private val _facebookFeatureEnabled = MutableLiveData<Event<Boolean>>()
    private val _showLoadingView = MutableLiveData<Event<Boolean>>()
    //endregion

    //region -=[LIVEDATA]=-
    internal val facebookFeatureEnabled: LiveData<Event<Boolean>> = _facebookFeatureEnabled.asLiveData()
    internal val showLoadingView: LiveData<Event<Boolean>> = _showLoadingView.asLiveData()
    //endregion


    //region --=[EVENTS]=--

    fun onValidateFacebookFeature() {
        runScope {
            facebookFeatureFlagUseCase.invoke {

                onLoading {
                    _showLoadingView.emit(true)
                }

                onSuccess {
                    emitFacebookFeatureEnabled(it)
                }

                onFail {
                    // A failed lookup publishes false, so the feature is treated as disabled.
                    emitFacebookFeatureEnabled()
                }
            }
        }
    }

    internal fun emitFacebookFeatureEnabled(value: Boolean = false) {
        // Loading is set back to false before the flag is published, so observers see loading end
        // before the result arrives.
        _showLoadingView.emit(false)
        _facebookFeatureEnabled.emit(value)
    }

    //endregion
}
