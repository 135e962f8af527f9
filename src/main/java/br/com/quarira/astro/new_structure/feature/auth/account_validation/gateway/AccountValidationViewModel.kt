/*
 * Runs a code-check screen: it keeps a session id and a verification id, joins the entered fields
 * into one code, and reports results through LiveData streams that the view observes. A check
 * confirms every field has content, then sends both ids and the code to AccountValidationUseCase.
 * A returned token goes to requestLoginLiveData, and error codes 406 or 422 pick the invalid or
 * expired error event. A resend passes the current verification id and stores the id it gets back,
 * so later checks use it. Call onSetQualanixSessionData before any check or resend, or both ids
 * keep their initial values.
 */
package br.com.quarira.astro.new_structure.feature.auth.account_validation.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.new_structure.base.view.EmptyFieldsValidator
import br.com.quarira.astro.new_structure.extension.emit
import br.com.quarira.astro.new_structure.extension.emptyString
import br.com.quarira.astro.new_structure.feature.auth.account_validation.domain.AccountValidationUseCase
import br.com.quarira.astro.new_structure.feature.auth.account_validation.domain.ResendCodeUseCase
import br.com.quarira.astro.new_structure.feature.auth.account_validation.domain.data.AccountValidationData
import br.com.quarira.astro.new_structure.feature.auth.qualanix.gateway.data.QualanixSessionData
import br.com.quarira.astro.new_structure.plugin.data.model.AccountAuthentication
import kotlinx.coroutines.launch

private const val WRONG_PIN_CODE = 406

private const val EXPIRED_PIN_CODE = 422

class AccountValidationViewModel(
    private val accountValidationUseCase: AccountValidationUseCase,
    private val resendCodeUseCase: ResendCodeUseCase
) : ViewModel() {
    private val _showCheckCodeButton = MutableLiveData<Boolean>()
    val showCheckCodeButton: LiveData<Boolean> = _showCheckCodeButton

    private val _enableInvalidCodeErrorState = MutableLiveData<Event<Unit>>()
    /**
     * Carries the invalid-code event, which is raised both when a field is empty and when the
     * server answers WRONG_PIN_CODE.
     */
    val enableEmptyErrorState: LiveData<Event<Unit>> = _enableInvalidCodeErrorState

    private val _enableExpiredCodeErrorState = MutableLiveData<Event<Unit>>()
    val enableExpiredErrorState: LiveData<Event<Unit>> = _enableExpiredCodeErrorState

    private val _enableResendCodeAlert = MutableLiveData<Event<Unit>>()
    val enableResendCodeAlert: LiveData<Event<Unit>> = _enableResendCodeAlert

    private val _hideErrorState = MutableLiveData<Event<Unit>>()
    val hideErrorState: LiveData<Event<Unit>> = _hideErrorState

    private val _requestLoginLiveData = MutableLiveData<Event<String>>()
    val requestLoginLiveData: LiveData<Event<String>> = _requestLoginLiveData

    private val _showLoadingLiveData = MutableLiveData<Event<Unit>>()
    val showLoadingLiveData: LiveData<Event<Unit>> = _showLoadingLiveData

    /**
     * Both ids start from emptyString(). onSetQualanixSessionData replaces them, and each
     * successful resend replaces the verification id again.
     */
    var localSessionId: String? = emptyString()
    var localVerificationId: String? = emptyString()

    fun onViewCreated() {
        _showCheckCodeButton.value = false
        _hideErrorState.emit()
    }

    fun onSetQualanixSessionData(qualanixSessionData: QualanixSessionData) {
        localSessionId = qualanixSessionData.session
        localVerificationId = qualanixSessionData.verificationId
    }

    fun onDisclaimerCheckBoxChanged(isChecked: Boolean) {
        _showCheckCodeButton.value = isChecked
    }

    fun onTextChanged() {
        _hideErrorState.emit()
    }

    fun onResendCodePressed() {
        _hideErrorState.emit()
        _enableResendCodeAlert.emit()
        resendCode()
    }

    fun onCheckCodePressed(values: List<String>) {
        // The loading event is emitted before validation, so it also fires when an empty field
        // stops the check.
        _showLoadingLiveData.emit()
        _hideErrorState.emit()
        if (!isAllFieldsNotEmpty(values)) {
            _enableInvalidCodeErrorState.emit()
        } else {
            // Fields are joined with no separator, so ["1","2","3","4"] becomes the code "1234".
            verifyCode(values.joinToString(""))
        }
    }

    private fun isAllFieldsNotEmpty(fields: List<String>): Boolean {
        // A new validator is built on each call, so no field content carries over from an earlier
        // check.
        val validator = EmptyFieldsValidator()
        validator.clear()
        fields.forEach {
            validator.addFieldContent(it)
        }
        return validator.isAllFieldsNotEmpty()
    }

    fun verifyCode(code: String) {
        viewModelScope.launch {
            accountValidationUseCase.invoke(
                setAccountValidation(code)
            ) {
                // If the response or its token is null, nothing is sent to requestLoginLiveData.
                onSuccess { response ->
                    redirectToSuccessScreen(response?.token)
                }
                onFail { error ->
                    validateError(error.errorCode)
                }
            }
        }
    }

    /**
     * Takes the session id and verification id as they stand when the call is made, so an id
     * updated by a later resend does not change data that has already been built.
     */
    fun setAccountValidation(code: String): AccountValidationData {
        val accountAuthentication = AccountAuthentication(
            localSessionId,
            code
        )

        val data = AccountValidationData()
        data.verificationId = localVerificationId
        data.accountAuthentication = accountAuthentication

        return data
    }

    internal fun redirectToSuccessScreen(token: String?) {
        token?.let {
            _requestLoginLiveData.emit(it)
        }
    }

    fun validateError(errorMessage: Int) {
        // Only 406 and 422 lead to an error event; any other code leaves the screen with no error
        // state.
        when (errorMessage) {
            WRONG_PIN_CODE -> showInvalidCodeError()
            EXPIRED_PIN_CODE -> showExpiredCodeError()
        }
    }

    fun showInvalidCodeError() {
        _enableInvalidCodeErrorState.emit()
    }

    fun showExpiredCodeError() {
        _enableExpiredCodeErrorState.emit()
    }

    fun resendCode() {
        viewModelScope.launch {
            resendCodeUseCase.invoke(
                localVerificationId
            ) {
                // Only success is handled, so if a resend fails the old verification id stays in
                // use.
                onSuccess { response ->
                    updateVerificationId(response?.id)
                }
            }
        }
    }

    /**
     * A null id from the resend response is stored as it is, and later checks and resends then
     * pass null.
     */
    fun updateVerificationId(id: String?) {
        localVerificationId = id
    }
}
