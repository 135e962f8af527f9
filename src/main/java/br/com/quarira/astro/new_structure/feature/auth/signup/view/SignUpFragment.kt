/*
 * Runs the sign-up screen: every edit to the six inputs or the disclaimer checkbox sends the
 * current contents to SignUpViewModel, whose observed outputs enable the sign-up button and clear
 * any error state on screen. A click builds a LoginEntity from the fields and hands it to a new
 * SessionPresenter, which answers through the SessionView and SessionErrorsView callbacks below.
 * On success, two analytics trackers run and the shared AuthViewModel is told about the login.
 * Field errors mark the matching input layout and show the header banner, and message errors open
 * a dialog. Loading and the screen title go through the shared AuthViewModel.
 */
package br.com.quarira.astro.new_structure.feature.auth.signup.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged

import br.com.quarira.astro.QuariRaApplication
import br.com.quarira.astro.R
import br.com.quarira.astro.component.PhoneMask
import br.com.quarira.astro.core.CoreApplication
import br.com.quarira.astro.core.view.FragmentBase
import br.com.quarira.astro.databinding.FragmentSignupBinding
import br.com.quarira.astro.helpers.DialogHelper
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.SignUpEntity
import br.com.quarira.astro.mvp.entity.user.LoginEntity
import br.com.quarira.astro.mvp.entity.user.UserSettings
import br.com.quarira.astro.mvp.presenter.user.SessionPresenter
import br.com.quarira.astro.mvp.view.user.SessionErrorsView
import br.com.quarira.astro.mvp.view.user.SessionView
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager
import br.com.quarira.astro.new_structure.analytics.triggers.impl.SignUpEventsTrigger
import br.com.quarira.astro.new_structure.analytics.triggers.info.SignUpParametersInfo
import br.com.quarira.astro.new_structure.custom.component.QuariRaTextInputLayout
import br.com.quarira.astro.new_structure.extension.content
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.extension.runInSafeActivity
import br.com.quarira.astro.new_structure.extension.runInSafeContext
import br.com.quarira.astro.new_structure.extension.sendFirebaseLog
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.feature.auth.base.gateway.AuthViewModel
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivityListener
import br.com.quarira.astro.new_structure.feature.auth.signup.gateway.SignUpViewModel
import br.com.quarira.astro.new_structure.helper.FragmentHelper
import br.com.quarira.astro.new_structure.utils.DisclaimerFactory
import br.com.quarira.astro.new_structure.utils.TextInputExposedDropdownHelper

import com.kissmetrics.sdk.KISSmetricsAPI

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val ERROR_MESSAGE = "Error"

class SignUpFragment :
    FragmentBase<FragmentSignupBinding>(),
    SessionView,
    SessionErrorsView {

    /**
     * Holds the presenter most recently made by getSessionPresenter; a fresh one replaces it on
     * each sign-up click.
     */
    private var sessionPresenter: SessionPresenter? = null
    /**
     * Assigned in onAttach only when the host is an AuthActivity; onSignupFinished reads it, so
     * under any other host that read throws because the lateinit was never set.
     */
    private lateinit var authActivity: AuthActivityListener
    /**
     * Scoped to this fragment by Koin, while authViewModel is shared with the host activity's
     * scope.
     */
    private val viewModel: SignUpViewModel by viewModel()
    private val authViewModel: AuthViewModel by sharedViewModel()
    /**
     * Reused for every Firebase log and cleared first, so each event carries exactly one key.
     */
    private var firebaseParams: Bundle = Bundle()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSignupBinding = FragmentSignupBinding.inflate(inflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthActivity) {
            authActivity = context
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the listeners, and viewModel.onViewCreated runs last, so
        // the initial disabled-button value and error-clearing event reach handlers already in
        // place.
        setViews()
        setUpViewModel()
        setListeners()

        viewModel.onViewCreated()
    }

    private fun setViews() {
        setDisclaimerText()
        setPhoneTextInputMask()
        setMeetAdapter()
        authViewModel.onChangeScreenTitle(R.string.signup_create_account_title)
    }

    private fun setUpViewModel() {
        onObserve(viewModel.enableSignupButton, handler = ::setSignupButton)
        onObserve(viewModel.hideErrorState, handler = { removeErrorState() })
    }

    private fun setListeners() {
        setEmailFieldListener()
        setNameFieldListener()
        setLastNameFieldListener()
        setPhoneFieldListener()
        setPasswordFieldListener()
        setDisclaimerListener()
        binding.signupSignupButton.setOnClickListener { performSignup() }
        // The dropdown gets no text listener in this class; picking an item is what re-runs
        // validation for it.
        binding.signupMeetQuariRaInput.onItemClickListener =
            AdapterView
                .OnItemClickListener { _, _, _, _ ->
                    setFormChanged()
                }
    }

    internal fun setSignupButton(condition: Boolean) {
        binding.signupSignupButton.isEnabled = condition
    }

    /**
     * setFieldError shows the header banner, and its visibility is used here as the sign that
     * errors are on screen; while it is hidden the reset does nothing.
     */
    private fun removeErrorState() {
        setFieldsDefaultBehaviour(binding.signupHeaderBannerText.visibility == View.VISIBLE)
    }

    private fun setDisclaimerText() {
        runInSafeActivity {
            DisclaimerFactory.setDisclaimer(this, binding.signupDisclaimerDescriptionText)
        }
    }

    private fun setPhoneTextInputMask() {
        binding.signupPhoneInput.addTextChangedListener(PhoneMask(binding.signupPhoneInput))
    }

    private fun setEmailFieldListener() {
        binding.signupEmailInput?.doOnTextChanged { _, _, _, _ ->
            setFormChanged()
        }
    }

    private fun setNameFieldListener() {
        binding.signupNameInput?.doOnTextChanged { _, _, _, _ ->
            setFormChanged()
        }
    }

    private fun setLastNameFieldListener() {
        binding.signupLastNameInput?.doOnTextChanged { _, _, _, _ ->
            setFormChanged()
        }
    }

    private fun setPhoneFieldListener() {
        binding.signupPhoneInput?.doOnTextChanged { _, _, _, _ ->
            setFormChanged()
        }
    }

    private fun setPasswordFieldListener() {
        binding.signupPasswordInput?.doOnTextChanged { _, _, _, _ ->
            setFormChanged()
        }
    }

    private fun setMeetAdapter() {
        runInSafeContext {
            val meetList = TextInputExposedDropdownHelper.getListOfItems(this, R.array.signup_how_did_you_meet_us_options)
            val adapter = ArrayAdapter(this, R.layout.item_simple_text_view, meetList)
            binding.signupMeetQuariRaInput.setAdapter(adapter)
        }
    }

    private fun setDisclaimerListener() {
        binding.signupDisclaimerCheckBox.setOnCheckedChangeListener { _, _ ->
            setFormChanged()
        }
    }

    /**
     * Sends all six field contents and the disclaimer state; the view model enables the button
     * only when none is empty and the box is checked.
     */
    private fun setFormChanged() {
        viewModel.onTextChanged(
            values = getFieldsContent(),
            disclaimerState = binding.signupDisclaimerCheckBox.isChecked
        )
    }

    /**
     * The notification checkbox is not in this list, so it never affects the button; only
     * bindingLoginEntity reads it.
     */
    private fun getFieldsContent(): List<String> =
        listOf(
            binding.signupEmailInput.content,
            binding.signupNameInput.content,
            binding.signupLastNameInput.content,
            binding.signupPhoneInput.content,
            binding.signupPasswordInput.content,
            binding.signupMeetQuariRaInput.content
        )

    /**
     * Does nothing when condition is false; otherwise it restores the background, turns off errors
     * on all six layouts and hides the banner.
     */
    private fun setFieldsDefaultBehaviour(condition: Boolean) {
        if (condition) {
            runInSafeContext { setFieldsDefaultBackground(this) }
            hideErrorOnFields()
            binding.signupHeaderBannerText.hide()
        }
    }

    private fun setFieldsDefaultBackground(context: Context) {
        getFieldsInputLayoutList().forEach {
            // Layouts are nullable here, so a missing one is skipped rather than failing.
            it?.setBoxBackgroundColor(ContextCompat.getColor(context, R.color.white_100))
        }
    }

    private fun hideErrorOnFields() {
        getFieldsInputLayoutList().forEach {
            it?.isErrorEnabled = false
        }
    }

    private fun getFieldsInputLayoutList(): List<QuariRaTextInputLayout?> =
        listOf(
            binding.signupEmailInputLayout,
            binding.signupNameInputLayout,
            binding.signupLastNameInputLayout,
            binding.signupPhoneInputLayout,
            binding.signupPasswordInputLayout,
            binding.signupMeetQuariRaInputLayout
        )

    /**
     * Each click builds a new presenter and sends a LoginEntity read from the fields at that
     * moment.
     */
    private fun performSignup() {
        getSessionPresenter().performSignUp(bindingLoginEntity())
    }

    /**
     * Copies the same six field contents as getFieldsContent into SignUpEntity; the notification
     * checkbox becomes whatsappOptin and the disclaimer checkbox becomes acceptTerms.
     */
    private fun bindingLoginEntity(): LoginEntity =
        LoginEntity().apply {
            user = SignUpEntity().apply {
                email = binding.signupEmailInput.content
                password = binding.signupPasswordInput.content
                firstName = binding.signupNameInput.content
                lastName = binding.signupLastNameInput.content
                phone = binding.signupPhoneInput.content
                howDidYouMeetUs = binding.signupMeetQuariRaInput.content
            }
            userSettings = UserSettings().apply {
                whatsappOptin = binding.signupNotificationCheckBox.isChecked
                acceptTerms = binding.signupDisclaimerCheckBox.isChecked
            }
        }

    /**
     * Passes this fragment as both the session view and the errors view, so every result callback
     * below lands here.
     */
    private fun getSessionPresenter(): SessionPresenter =
        SessionPresenter(this, this).apply {
            sessionPresenter = this
        }

    private fun trackSignup(
        signUpEntity: SignUpEntity,
        localUserPath: String?,
    ) {
        // Reads the id from the current Session user instance at the time of the call; platform is
        // fixed to android, and visitorId is the KISSmetrics identity.
        SignUpParametersInfo().apply {
            userId = Session.getUserInstance().id.toString()
            howDidYouMeetUs = signUpEntity.howDidYouMeetUs
            platform = "android"
            visitorId = KISSmetricsAPI.sharedAPI().identity()
            userPath = localUserPath
        }.also {
            SignUpEventsTrigger(it).track()
        }
    }

    /**
     * Sets the literal Error text on the layout and shows the banner that removeErrorState later
     * checks, so the next form change clears every field's error.
     */
    private fun setFieldError(view: QuariRaTextInputLayout) {
        view.error = "Error"
        binding.signupHeaderBannerText.show()
    }

    private fun sendFirebaseLog(
        param: String,
        message: String,
    ) {
        // Skipped when there is no context; the event is named register_input_error and carries
        // param as its single key.
        runInSafeContext {
            firebaseParams.clear()
            firebaseParams.putString(param, message)
            this.sendFirebaseLog("register_input_error", firebaseParams)
        }
    }

    // Interface callbacks

    override fun onSignupFinished(signUpEntity: SignUpEntity) {
        // Reads the user path from the host activity. It then tracks the sign-up in the legacy
        // helper (only when the application is a QuariRaApplication) and in SignUpEventsTrigger,
        // and finally reports login success to the shared AuthViewModel.
        val userPath = authActivity.getUserPath()

        (activity?.application as? QuariRaApplication)?.let {
            AnalyticsHelper.trackSignUp(it, signUpEntity, userPath)
        }
        trackSignup(signUpEntity, userPath)
        authViewModel.onLoginSuccess()
    }

    override fun onFacebookLoginFinished() {
        // not used
    }

    override fun onFacebookSignupFinished() {
        // not used
    }

    override fun onFetchSession() {
        // not used
    }

    override fun onLoginFinished() {
        // not used
    }

    /**
     * Identifies the user both in the legacy AnalyticsHelper, using the application context, and
     * in AnalyticsManager.
     */
    override fun onPerformAnalyticsIdentify() {
        val context = CoreApplication.appContext
        AnalyticsHelper.identify(context)
        AnalyticsManager.identify()
    }

    override fun onSessionEmptyEmailError() {
        // not used
    }

    override fun onSessionEmptyFirstNameError() {
        // not used
    }

    override fun onSessionEmptyLastNameError() {
        // not used
    }

    override fun onSessionEmptyPasswordError() {
        // not used
    }

    override fun onSessionGenericError() {
        // not used
    }

    override fun onSessionInvalidEmailError() {
        // Marks the email layout and logs the error; the password case below works the same way
        // with its own key.
        setFieldError(binding.signupEmailInputLayout)
        sendFirebaseLog("email_error", "invalid email")
    }

    override fun onSessionInvalidFacebookEmailError() {
        // not used
    }

    override fun onSessionInvalidPasswordError() {
        setFieldError(binding.signupPasswordInputLayout)
        sendFirebaseLog("password_not_match", "invalid password")
    }

    override fun onSessionEmptyPhoneError() {
        // Unlike the email and password errors, an empty phone only marks the field and sends no
        // Firebase log.
        setFieldError(binding.signupPhoneInputLayout)
    }

    override fun onSessionErrorWithMessage(error: String) {
        runInSafeActivity {
            // Checks that the fragment still has a valid activity before showing a dialog with no
            // title and the given message.
            if (FragmentHelper.hasValidActivity(this@SignUpFragment)) {
                DialogHelper.showMessage(null, error, this)
            }
        }
    }

    override fun showLoading() {
        // Loading is passed to the shared AuthViewModel rather than shown by this fragment.
        authViewModel.onShowLoading()
    }

    override fun hideLoading() {
        authViewModel.onHideLoading()
    }
}
