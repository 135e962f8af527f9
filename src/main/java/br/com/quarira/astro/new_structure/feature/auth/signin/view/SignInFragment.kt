/*
 * Signs a user in with email and password or through the Facebook SDK, and sends them on to
 * sign-up, password reset or the QualaNix sign-in screen. Field input or a Facebook access token
 * becomes a LoginEntity, which a lazily created SessionPresenter sends; results come back through
 * the SessionView and SessionErrorsView callbacks, which set field errors, show toasts or dialogs,
 * or report success to the AuthViewModel shared with the host activity. SigninViewModel decides
 * whether the Facebook button is shown. The isFromFacebook flag is state shared by the Facebook
 * callback, email login and the error callbacks, and it decides whether a generic error also logs
 * out of Facebook. initializeFacebook must run before onActivityResult, which dereferences the
 * callback manager with !!.
 */
package br.com.quarira.astro.new_structure.feature.auth.signin.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import br.com.quarira.astro.QuariRaApplication
import br.com.quarira.astro.R
import br.com.quarira.astro.core.CoreApplication
import br.com.quarira.astro.core.data.model.base.User
import br.com.quarira.astro.core.view.FragmentBase
import br.com.quarira.astro.databinding.FragmentLoginBinding
import br.com.quarira.astro.helpers.DialogHelper
import br.com.quarira.astro.helpers.EditTextHelper
import br.com.quarira.astro.helpers.UserHelper
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.SignUpEntity
import br.com.quarira.astro.mvp.entity.user.FacebookLoginEntity
import br.com.quarira.astro.mvp.entity.user.LoginEntity
import br.com.quarira.astro.mvp.presenter.user.SessionPresenter
import br.com.quarira.astro.mvp.view.user.SessionErrorsView
import br.com.quarira.astro.mvp.view.user.SessionView
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager
import br.com.quarira.astro.new_structure.analytics.triggers.impl.SignUpEventsTrigger
import br.com.quarira.astro.new_structure.analytics.triggers.info.SignUpParametersInfo
import br.com.quarira.astro.new_structure.custom.component.QuariRaTextInputLayout
import br.com.quarira.astro.new_structure.extension.hideKeyboardFrom
import br.com.quarira.astro.new_structure.extension.onEvent
import br.com.quarira.astro.new_structure.extension.runInSafeContext
import br.com.quarira.astro.new_structure.extension.setFirebaseLog
import br.com.quarira.astro.new_structure.extension.setEditorAction
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.extension.showIf
import br.com.quarira.astro.new_structure.feature.auth.base.gateway.AuthViewModel
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import br.com.quarira.astro.new_structure.feature.auth.signin.domain.LoginEventsDispatcher
import br.com.quarira.astro.new_structure.feature.auth.signin.gateway.SigninViewModel
import br.com.quarira.astro.new_structure.feature.device.DevicesView
import br.com.quarira.astro.new_structure.helper.FragmentHelper

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.kissmetrics.sdk.KISSmetricsAPI

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val ERROR_MESSAGE = "Error"

class SignInFragment :
    FragmentBase<FragmentLoginBinding>(), SessionView, SessionErrorsView, DevicesView {

    /**
     * Scoped to the host activity through Koin's sharedViewModel, so loading, title, web view and
     * success events reach the activity.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; it only drives Facebook button visibility and the loading state.
     */
    private val signInViewModel: SigninViewModel by viewModel()

    /**
     * Stays null until initializeFacebook runs from onViewCreated.
     */
    private var mFBCallbackManager: CallbackManager? = null
    /**
     * Created on first use by getExistingPresenter and then reused for every later login or email
     * update.
     */
    private var mPresenter: SessionPresenter? = null

    /**
     * Starts true. Email login, Facebook cancel and Facebook error set it to false, and every
     * error callback below sets it back to true, so onSessionGenericError logs out of Facebook
     * only when the failing attempt was not an email login.
     */
    private var isFromFacebook: Boolean = true

    private val facebookCallback = object :
            FacebookCallback<LoginResult> {

        override fun onSuccess(loginResult: LoginResult) {
            isFromFacebook = true

            // The access token's graphDomain is passed as-is for logging, but performFacebookLogin
            // needs it non-null, and the !! throws if the SDK returns none.
            LoginEventsDispatcher.logFacebookLoginSuccessFromSDK(
                context, loginResult.accessToken.graphDomain
            )
            performFacebookLogin(
                loginResult.accessToken.token,
                loginResult.accessToken.userId,
                loginResult.accessToken.graphDomain!!
            )
        }

        override fun onCancel() {
            isFromFacebook = false

            // Returns early when FragmentHelper reports no usable activity, so a late SDK callback
            // shows no toast and logs nothing.
            if (!FragmentHelper.hasValidActivity(this@SignInFragment)) return

            LoginEventsDispatcher.logFacebookLoginCanceled(context)
            Toast.makeText(
                activity,
                R.string.login_facebook_canceled,
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onError(e: FacebookException) {
            isFromFacebook = false

            if (!FragmentHelper.hasValidActivity(this@SignInFragment)) return

            LoginEventsDispatcher.logFacebookLoginFailed(context, e)
            Toast.makeText(activity, R.string.login_facebook_error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater)
    }

    //region LIFECYCLE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: views and listeners are wired first, then the observers, and only
        // then is the feature check started, so the visibility result has an observer and a button
        // to act on.
        setUpView()
        setUpViewModel()

        initializeFacebook()

        signInViewModel.onValidateFacebookFeature()
    }

    private fun setUpViewModel() {
        onEvent(signInViewModel.facebookFeatureEnabled, ::handleFacebookButtonVisibility)
        onEvent(signInViewModel.showLoadingView, ::handleLoadingView)
    }

    private fun handleLoadingView(state: Boolean) {
        // Maps the fragment view model's loading flag onto the activity-wide loader.
        if(state) {
            authViewModel.onShowLoading()
        } else {
            authViewModel.onHideLoading()
        }
    }

    private fun handleFacebookButtonVisibility(enabled: Boolean) {
        // showIf hides the Facebook button when the feature check reports false.
        requireView().findViewById<LoginButton>(R.id.facebookLoginButton).showIf(enabled)
    }

    private fun setUpView() {
        setEmailFieldListener()
        setPasswordFieldListener()
        setPasswordFieldActionListener()

        // with Email
        requireView().findViewById<MaterialButton>(R.id.loginSigningButton).setOnClickListener { performLogin() }
        requireView().findViewById<MaterialButton>(R.id.loginPasswordForgotButton).setOnClickListener { performPasswordReset() }
        requireView().findViewById<MaterialButton>(R.id.loginSignupButton).setOnClickListener { performSignUp() }

        // with QualaNix
        requireView().findViewById<MaterialButton>(R.id.qualanixLoginButton).setOnClickListener { performQualaNixLogin() }

        // Change root activity's Title
        authViewModel.onChangeScreenTitle(R.string.title_activity_login)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the Facebook callback manager, which dispatches it to
        // facebookCallback registered in initializeFacebook.
        mFBCallbackManager!!.onActivityResult(requestCode, resultCode, data)
    }
    //endregion

    //region ACTIONS
    private fun performPasswordReset() {
        // The reset page opens in a web view managed by the activity instead of being handled in
        // the app.
        authViewModel.onOpenWebView(getString(R.string.URL_DH_RESET_PASSWORD))
    }

    private fun performSignUp() {
        findNavController().navigate(R.id.action_loginFragment_to_signupFragment)
    }

    private fun performQualaNixLogin() {
        findNavController().navigate(R.id.action_loginFragment_to_qualanixSignInFragment)
    }
    //endregion

    //region METHODS
    private fun setEmailFieldListener() {
        val emailInput = requireView().findViewById<TextInputEditText>(R.id.loginEmailInput)
        emailInput?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    requireView().findViewById<MaterialButton>(R.id.loginSigningButton).isEnabled =
                        isEmailAndPasswordNotEmpty()
                    // The banner is visible only after setSessionErrorOnFields, so the first
                    // keystroke after a credential error clears both error states.
                    setFieldsDefaultBehaviour(requireView().findViewById<AppCompatTextView>(R.id.loginHeaderBannerText).visibility == View.VISIBLE)
                }

                override fun afterTextChanged(p0: Editable?) {}
            })
        }
    }

    /**
     * This mirrors the email watcher, so editing either field re-evaluates the button and clears a
     * shown error banner.
     */
    private fun setPasswordFieldListener() {
        val emailInput = requireView().findViewById<TextInputEditText>(R.id.loginPasswordInput)
        emailInput?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    requireView().findViewById<MaterialButton>(R.id.loginSigningButton).isEnabled =
                        isEmailAndPasswordNotEmpty()
                    setFieldsDefaultBehaviour(requireView().findViewById<AppCompatTextView>(R.id.loginHeaderBannerText).visibility == View.VISIBLE)
                }

                override fun afterTextChanged(p0: Editable?) {}
            })
        }
    }

    private fun setPasswordFieldActionListener() {
        // The keyboard's Go action on the password field acts like the sign-in button.
        requireView().findViewById<TextInputEditText>(R.id.loginPasswordInput).setEditorAction(
            EditorInfo.IME_ACTION_GO,
            ::performImeActionGoById
        )
    }

    private fun performImeActionGoById() {
        performLogin()
        // The keyboard is hidden after the login request has been started.
        hideKeyboardFrom(requireView().findViewById<TextInputEditText>(R.id.loginPasswordInput))
    }

    /**
     * Does nothing when condition is false. When it is true, it restores the white box
     * backgrounds, turns off error display on both layouts and hides the banner. runInSafeContext
     * supplies the Context used for the colour lookup.
     */
    private fun setFieldsDefaultBehaviour(condition: Boolean) {
        if (condition) {
            runInSafeContext {
                requireView().findViewById<QuariRaTextInputLayout>(R.id.loginEmailInputLayout)
                    .setBoxBackgroundColor(ContextCompat.getColor(this, R.color.white_100))
                requireView().findViewById<QuariRaTextInputLayout>(R.id.loginPasswordInputLayout)
                    .setBoxBackgroundColor(ContextCompat.getColor(this, R.color.white_100))
            }

            requireView().findViewById<QuariRaTextInputLayout>(R.id.loginEmailInputLayout).isErrorEnabled =
                false

            requireView().findViewById<QuariRaTextInputLayout>(R.id.loginPasswordInputLayout).isErrorEnabled =
                false

            requireView().findViewById<AppCompatTextView>(R.id.loginHeaderBannerText).hide()
        }
    }

    /**
     * The check runs on the raw text, so an email of only spaces counts as filled even though
     * performLogin trims it to an empty string before sending.
     */
    private fun isEmailAndPasswordNotEmpty(): Boolean {
        return requireView().findViewById<TextInputEditText>(R.id.loginEmailInput).text.toString().isNotEmpty()
                && requireView().findViewById<TextInputEditText>(R.id.loginPasswordInput).text.toString().isNotEmpty()
    }

    /**
     * Marks both fields and shows the banner, which lets the text watchers reset the error state
     * on the next edit. The loader is hidden here because the request has ended.
     */
    private fun setSessionErrorOnFields() {
        requireView().findViewById<QuariRaTextInputLayout>(R.id.loginEmailInputLayout).error = "Error"
        requireView().findViewById<QuariRaTextInputLayout>(R.id.loginPasswordInputLayout).error = "Error"
        requireView().findViewById<AppCompatTextView>(R.id.loginHeaderBannerText).show()
        authViewModel.onHideLoading()
    }
    //endregion

    //region FACEBOOK
    private fun initializeFacebook() {
        mFBCallbackManager = CallbackManager.Factory.create()
        requireView().findViewById<LoginButton>(R.id.facebookLoginButton).setPermissions(
            listOf("public_profile, email")
        )
        // After registration, Facebook results forwarded in onActivityResult reach
        // facebookCallback.
        requireView().findViewById<LoginButton>(R.id.facebookLoginButton).registerCallback(mFBCallbackManager!!, facebookCallback)
    }
    //endregion

    //region METHODS
    private fun performLogin() {
        // Clearing the flag means a generic error from this email attempt skips the Facebook
        // logout.
        isFromFacebook = false

        // Only the email is trimmed; the password is sent exactly as typed.
        val loginEntity = getLoginEntityForSignIn(
            requireView().findViewById<TextInputEditText>(R.id.loginEmailInput).text.toString().trim(),
            requireView().findViewById<TextInputEditText>(R.id.loginPasswordInput).text.toString()
        )
        getExistingPresenter().performLogin(loginEntity)
    }

    private fun performFacebookLogin(accessToken: String, userId: String, graphDomain: String) {
        val loginEntity = getLoginEntityForFacebook(accessToken, userId, graphDomain)
        getExistingPresenter().performFacebookLogin(loginEntity)
    }

    /**
     * Wraps the credentials in a SignUpEntity as the entity's user, and leaves the Facebook fields
     * unset.
     */
    private fun getLoginEntityForSignIn(email: String, password: String): LoginEntity {
        val loginEntity = LoginEntity()
        loginEntity.user = SignUpEntity()
        loginEntity.user.email = email
        loginEntity.user.password = password
        return loginEntity
    }

    /**
     * Builds the same wrapper as the email path but fills only authResponse with the Facebook
     * token, user id and graph domain.
     */
    private fun getLoginEntityForFacebook(
        accessToken: String,
        userId: String,
        graphDomain: String
    ): LoginEntity {
        val loginEntity = LoginEntity()
        loginEntity.user = SignUpEntity()
        loginEntity.user.authResponse = FacebookLoginEntity(accessToken, userId, graphDomain)
        return loginEntity
    }

    /**
     * Only the email is set; the presenter receives no other user fields.
     */
    private fun getUserForEmailUpdate(email: String): User {
        val user = User()
        user.email = email
        return user
    }

    private fun getExistingPresenter(): SessionPresenter {
        if (mPresenter == null)
            // The fragment is passed twice, once as the session view and once as the error view,
            // so all results return to the callbacks below.
            mPresenter = SessionPresenter(this, this)
        return mPresenter!!
    }
    //endregion

    //region SIGNIN VIEWS CALLBACKS
    override fun onLoginFinished() {
        authViewModel.onLoginSuccess()
    }
    //endregion

    //region SIGNIN ERROR VIEWS CALLBACKS
    override fun onFacebookSignupFinished() {
        // This runs when the Facebook login created a new account. The casts require the host to
        // be AuthActivity.
        val userPath = (activity as AuthActivity).getUserPath()
        LoginEventsDispatcher.logFacebookLoginCompleted(context)
        // Legacy tracking receives an empty SignUpEntity, so only the application and the user
        // path carry data.
        AnalyticsHelper.trackSignUp(
            (activity as AuthActivity).application as QuariRaApplication,
            SignUpEntity(), userPath
        )

        val info = SignUpParametersInfo()
        // The user id is read from the current Session, so the presenter must have stored the user
        // before this callback runs.
        info.userId = Session.getUserInstance().id.toString()
        info.platform = "android"
        info.visitorId = KISSmetricsAPI.sharedAPI().identity()
        info.userPath = userPath

        val signUpTrigger = SignUpEventsTrigger(info)
        signUpTrigger.track()

        // Analytics are recorded before the activity is told about the success.
        authViewModel.onLoginSuccess()
    }

    override fun onFacebookLoginFinished() {
        LoginEventsDispatcher.logFacebookLoginCompleted(context)
        authViewModel.onLoginSuccess()
    }

    override fun showLoading() {
        authViewModel.onShowLoading()
    }

    override fun hideLoading() {
        authViewModel.onHideLoading()
    }

    /**
     * Sets only the email field's error and leaves the banner hidden, so the text watchers do not
     * clear this message when the user edits the field.
     */
    override fun onSessionEmptyEmailError() {
        requireView().findViewById<QuariRaTextInputLayout>(R.id.loginEmailInputLayout).error =
            getString(R.string.error_field_required)
        isFromFacebook = true
    }

    /**
     * Unlike the empty-field case, this uses the full error state with the banner.
     */
    override fun onSessionInvalidEmailError() {
        setSessionErrorOnFields()
        isFromFacebook = true
    }

    override fun onSessionEmptyPasswordError() {
        requireView().findViewById<QuariRaTextInputLayout>(R.id.loginPasswordInputLayout).error =
            getString(R.string.error_field_required)
        isFromFacebook = true
    }

    override fun onSessionInvalidPasswordError() {
        setSessionErrorOnFields()
        isFromFacebook = true
    }

    override fun onSessionErrorWithMessage(error: String) {
        // The message goes to Firebase logging and is also shown to the user in a dialog.
        setFirebaseLog(error)
        DialogHelper.showMessage(null, error, activity)
        isFromFacebook = true
    }

    override fun onSessionGenericError() {
        // When the flag is still true, the attempt counts as a Facebook login: the SDK session is
        // logged out so the next tap starts fresh, and a failure is logged.
        if (isFromFacebook) {
            LoginManager.getInstance().logOut()
            LoginEventsDispatcher.logFacebookLoginFailed(
                context,
                FacebookException("Login from Facebook error")
            )
        }
        // The network toast appears for both Facebook and email attempts, and only when a context
        // is available.
        runInSafeContext {
            Toast.makeText(
                this,
                this.getString(R.string.network_error_login),
                Toast.LENGTH_LONG
            ).show()
        }
        // Resetting the flag here matches the other error callbacks.
        isFromFacebook = true
    }

    /**
     * These sign-up validation callbacks need no handling on this screen.
     */
    override fun onSessionEmptyFirstNameError() {}

    override fun onSessionEmptyLastNameError() {}

    override fun onSessionEmptyPhoneError() {}
    //endregion

    override fun deviceRegisterSuccess() {
        // Device registration results are only written to the debug log.
        Log.d("Register Device", "Device Token sent to Backend.")
    }

    override fun deviceRegisterError() {
        Log.d("Register Device", "Error registering Device Token")
    }

    /**
     * Sign-up completion is not handled on this screen.
     */
    override fun onSignupFinished(signUpEntity: SignUpEntity) {}

    /**
     * This fires when the Facebook account gave no usable email, so the user is asked to type one.
     */
    override fun onSessionInvalidFacebookEmailError() {
        // Show dialog with no thanks
        showUpdateEmailDialog()
        isFromFacebook = true
    }

    override fun onPerformAnalyticsIdentify() {
        // Both the legacy analytics helper and the new manager identify the user.
        AnalyticsHelper.identify(CoreApplication.appContext)
        AnalyticsManager.identify()
    }

    override fun onFetchSession() {}

    /**
     * Builds the non-cancelable email prompt. The positive button is created with no listener, so
     * the OnShowListener can attach one that keeps the dialog open on invalid input. Cancel logs
     * the user out. The layout is inflated through the application context.
     */
    private fun showUpdateEmailDialog() {
        val builder = AlertDialog.Builder(activity)
        val inflater =
            CoreApplication.appContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater

        val view = inflater?.inflate(R.layout.dialog_email, null)

        val edtText = view?.findViewById<EditText>(R.id.email_textview)

        // setCancelable(false) stops back or outside taps from dismissing the dialog, so the user
        // has to choose Add or Cancel.
        val alertDialog = builder.setView(view)
            .setTitle(R.string.missing_data)
            .setPositiveButton(R.string.add, null)
            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                logout()
                dialogInterface.dismiss()
            }
            .setMessage(R.string.dialog_missing_email_message)
            .setCancelable(false)
            .create()

        alertDialog.setOnShowListener(
            getEmailDialogOnShowListener(
                alertDialog,
                edtText as EditText
            )
        )

        alertDialog.show()
    }

    private fun getEmailDialogOnShowListener(
        alertDialog: AlertDialog, txtEmail: EditText
    ): DialogInterface.OnShowListener {
        // The positive button exists only once the dialog is shown, which is why its click
        // listener is attached in the show callback.
        return DialogInterface.OnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                tryToUpdateEmailForFacebookUser(alertDialog, txtEmail)
            }
        }
    }

    private fun tryToUpdateEmailForFacebookUser(alertDialog: AlertDialog, txtEmail: EditText) {
        // An empty field gets the required message, and an email rejected by EditTextHelper gets
        // the invalid message. Both leave the dialog open. Only an email that passes both checks
        // is sent, and then the dialog closes.
        when {
            TextUtils.isEmpty(txtEmail.text.toString()) ->
                EditTextHelper.performErrorDisplay(txtEmail, getString(R.string.error_field_required))

            !EditTextHelper.isValidEmail(txtEmail.text.toString()) ->
                EditTextHelper.performErrorDisplay(txtEmail, getString(R.string.error_invalid_email))

            else -> {
                updateEmailForFacebookUser(txtEmail.text.toString())
                alertDialog.dismiss()
            }
        }
    }

    private fun updateEmailForFacebookUser(email: String) {
        val user = getUserForEmailUpdate(email)
        // The presenter's outcome arrives through the session callbacks, for example
        // onSessionErrorWithMessage on failure.
        getExistingPresenter().updateEmailForFacebook(user)
    }

    private fun logout() {
        // Cancelling the email prompt ends the session through UserHelper, using the current
        // activity.
        UserHelper.logout(activity)
    }
}
