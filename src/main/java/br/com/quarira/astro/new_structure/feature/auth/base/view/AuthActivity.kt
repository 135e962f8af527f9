/*
 * Hosts the authentication screens and wires view-model events to the toolbar title, a loading
 * overlay, an in-app web view and a successful finish. Callers build the launching intent with one
 * of the companion's newIntent overloads, which carries a login option and optionally a user path.
 * onCreate first sets up the toolbar, then reads those extras (possibly jumping to sign-up), and
 * only then subscribes to view-model events. The user path lives in companion state, so it is
 * shared across instances, and it is exposed through AuthActivityListener.
 */
package br.com.quarira.astro.new_structure.feature.auth.base.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.WebviewActivity
import br.com.quarira.astro.core.plugin.extensions.setUpToolbar
import br.com.quarira.astro.core.view.ActivityBase
import br.com.quarira.astro.databinding.ActivityAuthBinding
import br.com.quarira.astro.helpers.LoginHelper
import br.com.quarira.astro.new_structure.custom.view.LoadingView
import br.com.quarira.astro.new_structure.extension.onEvent
import br.com.quarira.astro.new_structure.feature.auth.account_validation.gateway.AccountValidationViewModel
import br.com.quarira.astro.new_structure.feature.auth.base.domain.LoginOption
import br.com.quarira.astro.new_structure.feature.auth.base.gateway.AuthViewModel
import br.com.quarira.astro.new_structure.feature.auth.qualanix.gateway.QualanixSignInViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthActivity : ActivityBase<ActivityAuthBinding>(), AuthActivityListener {

    // region CONSTANTS AND VARIABLES

    private val loadingView: LoadingView by lazy { LoadingView(this) }
    private val qualanixSigninViewModel: QualanixSignInViewModel by viewModel()
    private val accountValidationViewModel: AccountValidationViewModel by viewModel()
    private val authViewModel: AuthViewModel by viewModel()

    // endregion

    // region COMPANION

    companion object {

        private const val LOGIN_OPTION = "loginOption"
        private const val USER_PATH = "user_path"
        // Held in the companion, so it outlives any one activity: a later launch without a
        // USER_PATH extra keeps the value from an earlier launch, starting from BOARDING.
        private var currentUserPath: LoginHelper.USER_PATH = LoginHelper.USER_PATH.BOARDING

        // Function to start this activity normally.
        fun newIntent(context: Context?): Intent = newIntent(context, LoginOption.SIGN_IN)

        // Function to start this activity with a specific login option.
        fun newIntent(context: Context?, loginOption: LoginOption): Intent {
            val intent = getIntent(context)
            intent.putExtra(LOGIN_OPTION, loginOption)
            return intent
        }

        // Function to start this activity with a user path.
        fun newIntent(context: Context?, userPath: LoginHelper.USER_PATH?): Intent {
            val intent = getIntent(context)
            intent.putExtra(USER_PATH, userPath)
            intent.putExtra(LOGIN_OPTION, LoginOption.SIGN_IN)
            return intent
        }

        private fun getIntent(context: Context?): Intent {
            return Intent(context, AuthActivity::class.java)
        }
    }

    // endregion

    // region INFLATE

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityAuthBinding.inflate(inflater)

    // endregion

    // region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpView()
        // Runs after setUpView and before the view-model subscriptions; a SIGN_UP option navigates
        // right away.
        initializeExtras()
        setUpViewModels()
    }

    // endregion

    // region VIEW

    private fun setUpView() {
        setUpToolbar(binding.toolbar, R.string.title_activity_login)
    }

    // endregion

    // region VIEW MODEL

    private fun setUpViewModels() {
        // The sign-in view model is wired here so that a validation step can trigger authorization
        // without the two view models referencing each other.
        with(accountValidationViewModel) {
            // A login request raised during account validation is run by the Qualanix sign-in flow.
            onEvent(requestLoginLiveData, qualanixSigninViewModel::runAuthorizeUseCase)
        }
        with(authViewModel) {
            onEvent(openWebViewLiveData, ::openLinkWebView)
            onEvent(screenTitleLiveData, ::handleToolbarTitle)
            onEvent(showLoadingLiveData) { showLoading() }
            onEvent(hideLoadingLiveData) { hideLoading() }
            // On login success, runs the start configurations, reports RESULT_OK to the caller and
            // closes this activity.
            onEvent(loginSuccessLiveData) { handleLoginSuccess() }
        }
    }

    /**
     * The title arrives as a string resource id and is resolved here.
     */
    private fun handleToolbarTitle(title : Int) {
        binding.toolbar.title = getString(title)
    }

    private fun handleLoginSuccess() {
        authViewModel.onStartConfigurations()
        setResult(RESULT_OK)
        finish()
    }

    private fun initializeExtras() {
        // The shared path is overwritten only when the extra is present; otherwise the previous or
        // default value remains.
        if (intent.hasExtra(USER_PATH)) {
            currentUserPath = intent?.extras?.getSerializable(USER_PATH) as LoginHelper.USER_PATH
        }

        if (intent.hasExtra(LOGIN_OPTION)) {
            // Only SIGN_UP changes the screen; SIGN_IN or no option leaves the navigation graph on
            // its start destination.
            if (intent.getSerializableExtra(LOGIN_OPTION) as LoginOption == LoginOption.SIGN_UP) {
                goToSignUpFragment()
            }
        }
    }

    /**
     * Returns the string form of the companion-held path, so every instance reports the same
     * value.
     */
    override fun getUserPath(): String {
        return currentUserPath.toString()
    }

    private fun goToSignUpFragment() {
        // Requires the layout to host a NavHostFragment under authNavHostFragment, since the cast
        // fails otherwise.
        val fragment = supportFragmentManager.findFragmentById(R.id.authNavHostFragment) as NavHostFragment
        val navController = fragment.navController
        navController.navigate(R.id.action_signup_fragment)
    }

    private fun openLinkWebView(link: String) {
        startActivity(WebviewActivity.newIntent(this, link))
    }

    private fun showLoading() {
        loadingView.show()
    }

    private fun hideLoading() {
        loadingView.hide()
    }

    // endregion

}
