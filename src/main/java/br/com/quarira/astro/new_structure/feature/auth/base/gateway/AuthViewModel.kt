/*
 * Callers use the on* methods, which post values into private MutableLiveData fields that
 * observers read through read-only properties: loading, title, web view URL and login success. A
 * login success also sends the current Session user's email and externalId to mParticleIdentity.
 * onStartConfigurations starts device registration and Firebase initialization through the
 * injected use cases inside runScope.
 */
package br.com.quarira.astro.new_structure.feature.auth.base.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.quarira.analytics.base.MParticleIdentity
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.core.gateway.ViewModelBase
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.extension.asLiveData
import br.com.quarira.astro.new_structure.extension.emit
import br.com.quarira.astro.new_structure.feature.auth.base.domain.usecase.DevicesUseCase
import br.com.quarira.astro.new_structure.feature.auth.base.domain.usecase.FirebaseInitializationUseCase

class AuthViewModel(
    private val devicesUseCase: DevicesUseCase,
    private val firebaseInitializationUseCase: FirebaseInitializationUseCase,
    private val mParticleIdentity: MParticleIdentity
) : ViewModelBase() {

    /**
     * Each mutable field is written only inside this class, and observers subscribe to the
     * read-only property just below it.
     */
    private val _showLoadingLiveData = MutableLiveData<Event<Unit>>()
    internal val showLoadingLiveData = _showLoadingLiveData.asLiveData()

    private val _hideLoadingLiveData = MutableLiveData<Event<Unit>>()
    internal val hideLoadingLiveData = _hideLoadingLiveData.asLiveData()

    /**
     * Carries the URL given to onOpenWebView, unchanged.
     */
    private val _openWebViewLiveData = MutableLiveData<Event<String>>()
    internal val openWebViewLiveData = _openWebViewLiveData.asLiveData()

    private val _loginSuccessLiveData = MutableLiveData<Event<Unit>>()
    internal val loginSuccessLiveData: LiveData<Event<Unit>> = _loginSuccessLiveData

    private val _screenTitleLiveData = MutableLiveData<Event<Int>>()
    internal val screenTitleLiveData: LiveData<Event<Int>> = _screenTitleLiveData

    fun onChangeScreenTitle(title: Int) {
        emitScreenTitleChanged(title)
    }

    private fun emitScreenTitleChanged(title: Int) {
        _screenTitleLiveData.emit(title)
    }

    fun onShowLoading() {
        emitShowLoading()
    }

    fun onHideLoading() {
        emitHideLoading()
    }

    /**
     * Observers get the success event before the identity call runs, so if sendEventLogin throws,
     * they have already been notified.
     */
    fun onLoginSuccess() {
        emitLoginSuccess()
        sendEventLogin()
    }

    private fun sendEventLogin() {
        // The session user must have a non-null email and externalId, or !! throws a
        // NullPointerException.
        val userEmail = Session.getUserInstance().email!!

        mParticleIdentity.setUserIdentityLogin(
            userEmail,
            Session.getUserInstance().externalId!!
        )
    }

    /**
     * Device registration is launched before Firebase initialization, each in its own runScope
     * call, and neither result is handled here.
     */
    fun onStartConfigurations() {
        runDevicesUseCase()
        runFirebaseInitializationUseCase()
    }

    fun onOpenWebView(url: String) {
        _openWebViewLiveData.emit(url)
    }

    private fun emitLoginSuccess() {
        _loginSuccessLiveData.emit()
    }

    private fun runDevicesUseCase() {
        runScope {
            devicesUseCase.invoke {
            }
        }
    }

    private fun runFirebaseInitializationUseCase() {
        runScope {
            firebaseInitializationUseCase.invoke {
            }
        }
    }

    private fun emitShowLoading() {
        _showLoadingLiveData.emit()
    }

    private fun emitHideLoading() {
        _hideLoadingLiveData.emit()
    }
}
