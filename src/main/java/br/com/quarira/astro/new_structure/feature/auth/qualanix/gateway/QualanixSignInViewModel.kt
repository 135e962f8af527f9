/*
 * Runs an email-and-password sign-in as a chain of three use cases and reports each outcome to the
 * view only as one-shot LiveData events. A sign-in request checks the credentials and runs email
 * auth. A validated response passes its token to authorization, then requests the session, and
 * only then emits login success. An unvalidated response stores the session and verification ids
 * in the shared session data and asks for the verification screen instead. Missing credentials or
 * any failed step emit the error event.
 */
package br.com.quarira.astro.new_structure.feature.auth.qualanix.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.core.gateway.ViewModelBase
import br.com.quarira.astro.new_structure.base.domain.RequestSessionUseCase
import br.com.quarira.astro.new_structure.extension.emit
import br.com.quarira.astro.new_structure.extension.emptyString
import br.com.quarira.astro.new_structure.feature.auth.qualanix.domain.AuthQualanixEmailUseCase
import br.com.quarira.astro.new_structure.feature.auth.qualanix.domain.AuthorizeUseCase
import br.com.quarira.astro.new_structure.feature.auth.qualanix.domain.data.EmailAuthModel
import br.com.quarira.astro.new_structure.feature.auth.qualanix.gateway.data.QualanixSessionData
import br.com.quarira.astro.new_structure.plugin.data.model.AuthQualanixResponse

class QualanixSignInViewModel(
    private val authQualanixEmailUseCase: AuthQualanixEmailUseCase,
    private val authorizeUseCase: AuthorizeUseCase,
    private val requestSessionUseCase: RequestSessionUseCase
) : ViewModelBase() {

    private val _enableSignButton = MutableLiveData<Boolean>()
    /**
     * Observers are notified only when the enabled state flips, so typing more characters once
     * both fields are filled does not re-notify.
     */
    internal val enableSignButton = _enableSignButton.distinctUntilChanged()

    private val _showErrorState = MutableLiveData<Event<Unit>>()
    internal val showErrorState: LiveData<Event<Unit>> = _showErrorState

    private val _hideErrorState = MutableLiveData<Event<Unit>>()
    internal val hideErrorState: LiveData<Event<Unit>> = _hideErrorState

    private val _loginSuccessLiveData = MutableLiveData<Event<Unit>>()
    internal val loginSuccessLiveData: LiveData<Event<Unit>> = _loginSuccessLiveData

    private val _showVerificationCodeScreenLiveData = MutableLiveData<Event<Unit>>()
    internal val showVerificationCodeScreenLiveData: LiveData<Event<Unit>> =
        _showVerificationCodeScreenLiveData

    private val _showLoadingLiveData = MutableLiveData<Event<Unit>>()
    internal val showLoadingLiveData: LiveData<Event<Unit>> =
        _showLoadingLiveData

    /**
     * Holds the email and the verification ids across the flow; currentSession returns this same
     * instance, so readers see later writes.
     */
    private val qualanixSessionData = QualanixSessionData()

    val currentSession get() = qualanixSessionData


    fun onViewCreated() {
        // The button starts disabled because both fields are empty when the view is created.
        _enableSignButton.value = false
        _hideErrorState.emit()
    }

    fun onTextChanged(email: String?, password: String?) {
        _enableSignButton.value = !isFieldsEmpty(email, password)
        // Any edit clears a previously shown error.
        _hideErrorState.emit()
    }

    fun onPerformSignin(email: String?, password: String?) {
        emitShowLoading()
        val model = buildEmailAuthModel(email, password)
        // The email is stored before validation, so it is recorded even when the request is
        // rejected; a null email is replaced with emptyString().
        qualanixSessionData.email = email ?: emptyString()
        // A null model means a field was null or empty, so no request runs and only the error
        // event follows the loading event already emitted.
        model?.let(::performSignin) ?: emitError()
    }

    private fun emitError() {
        _showErrorState.emit()
    }

    private fun performSignin(emailAuthModel: EmailAuthModel) {
        runScope {
            runEmailAuthUseCase(emailAuthModel)
        }
    }

    private suspend fun runEmailAuthUseCase(emailAuthModel: EmailAuthModel) {

        with(authQualanixEmailUseCase) {
            invoke(emailAuthModel) {
                onLoading { emitShowLoading() }
                onSuccess(::handleAuthEmailSuccess)
                onFail { emitError() }
            }
        }
    }

    private fun handleAuthEmailSuccess(authQualanixResponse: AuthQualanixResponse?) {
        with(authQualanixResponse) {
            // A null response emits no further event, neither success nor error.
            this?.let { safeAuthQualanix ->
                handleSafeAuthEmailSuccess(safeAuthQualanix)
            }
        }
    }

    private fun handleSafeAuthEmailSuccess(authQualanixResponse: AuthQualanixResponse) {
        with(authQualanixResponse) {
            if (validated) {
                runAuthorizeUseCase(token = token)
            } else {
                // The session and verification ids are stored before the event fires, so the
                // verification screen can read them through currentSession.
                qualanixSessionData.session = sessionId
                qualanixSessionData.verificationId = verificationId

                emitShowVerificationCodeScreen()
            }
        }
    }

    private fun emitShowVerificationCodeScreen() {
        _showVerificationCodeScreenLiveData.emit()
    }

    /**
     * Session loading starts only after authorization succeeds, so login success always comes
     * after both calls.
     */
    fun runAuthorizeUseCase(token: String?) {
        runScope {
            with(authorizeUseCase) {
                invoke(token) {
                    onLoading { emitShowLoading() }
                    onSuccess { runUserFromQualanixUseCase() }
                    onFail { emitError() }
                }
            }
        }
    }

    private fun runUserFromQualanixUseCase() {
        runScope {
            with(requestSessionUseCase) {
                invoke {
                    onLoading { emitShowLoading() }
                    onSuccess { handleSuccess() }
                    onFail { emitError() }
                }
            }
        }
    }

    private fun emitShowLoading() {
        _showLoadingLiveData.emit()
    }

    private fun handleSuccess() {
        _loginSuccessLiveData.emit()
    }

    private fun buildEmailAuthModel(email: String?, password: String?) =
        if (!isFieldsEmpty(email, password)) {
            EmailAuthModel(
                email = email!!,
                password = password!!
            )
        } else {
            null
        }

    /**
     * Whitespace is not treated as empty, so a password of " " enables the button and builds a
     * model.
     */
    private fun isFieldsEmpty(email: String?, password: String?) =
        email.isNullOrEmpty() || password.isNullOrEmpty()
}
