/*
 * Runs a sign-in screen. It reads email and password from two input fields and passes them to a
 * shared sign-in view model. It then reacts to that view model's LiveData by toggling the button,
 * showing or clearing error styling, and navigating to a verification screen. A second shared
 * AuthViewModel handles the screen title, the loading indicator, opening a web view and login
 * success, so this fragment only relays events to it. onViewCreated wires the views, then the
 * observers, and only then calls viewModel.onViewCreated, so observers exist before the view model
 * learns the view is ready.
 */
package br.com.quarira.astro.new_structure.feature.auth.qualanix.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import br.com.quarira.astro.R
import br.com.quarira.astro.core.view.FragmentBase
import br.com.quarira.astro.databinding.FragmentQualanixSignInBinding
import br.com.quarira.astro.new_structure.extension.getContent
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.extension.hideKeyboardFrom
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.extension.runInSafeContext
import br.com.quarira.astro.new_structure.extension.setEditorAction
import br.com.quarira.astro.new_structure.feature.auth.base.gateway.AuthViewModel
import br.com.quarira.astro.new_structure.feature.auth.qualanix.gateway.QualanixSignInViewModel

class QualanixSignInFragment : FragmentBase<FragmentQualanixSignInBinding>() {
    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the host activity
     * and their state outlives this fragment's view.
     */
    private val viewModel by sharedViewModel<QualanixSignInViewModel>()
    private val authViewModel by sharedViewModel<AuthViewModel>()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQualanixSignInBinding {
        return FragmentQualanixSignInBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(): QualanixSignInFragment {
            return QualanixSignInFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setupViewModel()
        viewModel.onViewCreated()
        // Clears any loading indicator the shared AuthViewModel may still be showing from an
        // earlier screen or attempt.
        authViewModel.onHideLoading()
    }

    private fun setUpView() {
        setUpButtons()
        setUpFields()
        authViewModel.onChangeScreenTitle(R.string.title_activity_login)
    }

    private fun setUpButtons() {
        binding.qualanixSignInButton.setOnClickListener { performQualanixSignin() }
        binding.qualanixForgetPasswordButton.setOnClickListener { openForgetPassword() }
    }

    /**
     * Both fields are read at click time and sent as they are; whether the button is enabled at
     * all is decided by the view model through enableSignButton.
     */
    private fun performQualanixSignin() {
        val email = binding.qualanixSignInEmailInput.getContent()
        val password = binding.qualanixSignInPasswordInput.getContent()
        viewModel.onPerformSignin(email, password)
    }

    private fun openForgetPassword() {
        // The URL comes from string resources and is opened through AuthViewModel rather than by
        // this fragment.
        val url = getString(R.string.URL_PL_FORGET_PASSWORD)
        authViewModel.onOpenWebView(url)
    }

    /**
     * Both watchers call the same handler, so a change in either field sends both current values
     * again; only onTextChanged does any work.
     */
    private fun setUpFields() {
        binding.qualanixSignInEmailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = notifyInputTextChanged()
            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.qualanixSignInPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = notifyInputTextChanged()
            override fun afterTextChanged(s: Editable?) = Unit
        })

        setPasswordFieldActionListener()
    }

    private fun notifyInputTextChanged() {
        // Text changes fired before STARTED are skipped, for example when views restore saved text
        // while the fragment is being created, so the view model only receives edits made while
        // the screen is started.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val email = binding.qualanixSignInEmailInput.getContent()
            val password = binding.qualanixSignInPasswordInput.getContent()
            viewModel.onTextChanged(email, password)
        }
    }

    private fun setPasswordFieldActionListener() {
        // IME_ACTION_GO on the password field submits the form just like the sign-in button.
        binding.qualanixSignInPasswordInput.setEditorAction(EditorInfo.IME_ACTION_GO) {
            performImeActionGoById()
        }
    }

    private fun performImeActionGoById() {
        performQualanixSignin()
        // The keyboard is hidden only after the sign-in request has been handed to the view model.
        hideKeyboardFrom(binding.qualanixSignInPasswordInput)
    }

    private fun setupViewModel() {
        // enableSignButton carries a Boolean that goes straight to the button; the other observers
        // ignore their payload and react only to the event.
        onObserve(viewModel.enableSignButton, ::setSignButtonEnabled)
        onObserve(viewModel.hideErrorState) { removeErrorState() }
        onObserve(viewModel.showErrorState) { setErrorState() }
        onObserve(viewModel.showLoadingLiveData) { showLoading() }
        onObserve(viewModel.loginSuccessLiveData) { handleLoginSuccess() }
        onObserve(viewModel.showVerificationCodeScreenLiveData) { navigateToVerificationScreen() }
    }

    private fun navigateToVerificationScreen() {
        // Navigation uses an action id from the nav graph, so this fragment must be the current
        // destination when the event arrives.
        findNavController().navigate(R.id.action_qualanixSignInFragment_to_accountValidationFragment)
    }

    private fun handleLoginSuccess() {
        authViewModel.onLoginSuccess()
    }

    private fun showLoading() {
        authViewModel.onShowLoading()
    }

    private fun setSignButtonEnabled(enable: Boolean) {
        binding.qualanixSignInButton.isEnabled = enable
    }

    private fun removeErrorState() {
        // The colors need a Context, which runInSafeContext supplies as the receiver; the error
        // flags and banner lines after the block do not depend on it.
        runInSafeContext {
            binding.qualanixSignInEmailInputLayout.setBoxBackgroundColor(ContextCompat.getColor(this, R.color.white_100))
            binding.qualanixSignInPasswordInputLayout.setBoxBackgroundColor(ContextCompat.getColor(this, R.color.white_100))
        }
        binding.qualanixSignInEmailInputLayout.isErrorEnabled = false
        binding.qualanixSignInPasswordInputLayout.isErrorEnabled = false
        binding.headerBannerText.hide()
    }

    private fun setErrorState() {
        // Setting error text puts both layouts into the error state; removeErrorState undoes this
        // by disabling errors and hiding the banner.
        binding.qualanixSignInEmailInputLayout.error = "Error"
        binding.qualanixSignInPasswordInputLayout.error = "Error"
        binding.headerBannerText.show()
        // Ends the loading that showLoadingLiveData started, so a failed attempt does not leave
        // the shared indicator visible.
        authViewModel.onHideLoading()
    }
}
