/*
 * Runs the account validation screen: it shows the instruction text with the current Qualanix
 * session email in bold, connects six pin inputs, a disclaimer check box and check/resend buttons
 * to AccountValidationViewModel, and turns that view model's LiveData into button enablement,
 * error banners and field error looks. onViewCreated fills the views and registers observers, then
 * hands the session to the view model, attaches listeners and hides loading. Title and loading go
 * through the shared AuthViewModel. Each error handler hides loading again, and every banner is
 * drawn into the same header text view.
 */
package br.com.quarira.astro.new_structure.feature.auth.account_validation.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.quarira.astro.R
import br.com.quarira.astro.core.view.FragmentBase
import br.com.quarira.astro.databinding.FragmentAccountValidationBinding
import br.com.quarira.astro.new_structure.extension.content
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.extension.runInSafeActivity
import br.com.quarira.astro.new_structure.extension.runInSafeContext
import br.com.quarira.astro.new_structure.feature.auth.account_validation.gateway.AccountValidationViewModel
import br.com.quarira.astro.new_structure.feature.auth.base.gateway.AuthViewModel
import br.com.quarira.astro.new_structure.feature.auth.qualanix.gateway.QualanixSignInViewModel
import br.com.quarira.astro.new_structure.utils.DisclaimerFactory
import br.com.quarira.astro.new_structure.utils.EditTextSubsequentFocus
import br.com.quarira.astro.new_structure.utils.ExpiredCodeBannerCreator
import br.com.quarira.astro.new_structure.utils.InvalidCodeBannerCreator
import br.com.quarira.astro.new_structure.utils.ResendCodeBannerCreator
import br.com.quarira.astro.new_structure.utils.BannerNotificationCreator
import br.com.quarira.astro.new_structure.utils.SubsequentFocus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val ERROR_MESSAGE = "Error"

/**
 * Has no constructor arguments and reads no arguments bundle; everything it shows comes from the
 * activity-scoped view models.
 */
class AccountValidationFragment(): FragmentBase<FragmentAccountValidationBinding>() {

    /**
     * sharedViewModel takes these from the host activity's scope, so the code state and the
     * Qualanix session are the same instances other auth screens use.
     */
    private val viewModel : AccountValidationViewModel by sharedViewModel()
    private val qualanixSigninViewModel : QualanixSignInViewModel by sharedViewModel()
    /**
     * Used only to change the screen title, show or hide loading, and pass on login success.
     */
    private val authViewModel by sharedViewModel<AuthViewModel>()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAccountValidationBinding {
        return FragmentAccountValidationBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViews()
        setViewModel()
        viewModel.onViewCreated()
        // The same session object also supplies the email shown in bold by setStringEmailAddress.
        viewModel.onSetQualanixSessionData(qualanixSigninViewModel.currentSession)

        setListeners()

        // Runs after all setup, so a loading indicator that is still showing is cleared once the
        // screen is ready.
        authViewModel.onHideLoading()
    }

    private fun setViews() {
        setStringEmailAddress()
        setDisclaimerText()
        authViewModel.onChangeScreenTitle(R.string.account_validation_screen_title)
    }

    private fun setStringEmailAddress() {
        val boldString = SpannableString(qualanixSigninViewModel.currentSession.email)
        // Only the email is bolded; for an email of length 6 the span covers 0 to 6 of that string
        // alone, before it is joined to the description.
        boldString.setSpan(StyleSpan(Typeface.BOLD), 0, boldString.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        // TextUtils.concat keeps the bold span and, because one part is Spanned, returns a
        // SpannedString, which this cast relies on.
        val instructionDescription = TextUtils.concat(getString(R.string.account_validation_description), " ", boldString) as SpannedString
        binding.run {
            accountValidationInstructionText.text = instructionDescription
        }
    }

    private fun setDisclaimerText() {
        runInSafeActivity {
            DisclaimerFactory.setDisclaimer(this, binding.accountValidationDisclaimerDescriptionText)
        }
    }

    private fun setViewModel() {
        // The only observer that uses its payload: a Boolean that enables or disables the check
        // code button.
        onObserve(viewModel.showCheckCodeButton, { setUpCheckCodeButton(it) })
        // These observers ignore the value posted and react only to the event itself.
        onObserve(viewModel.enableEmptyErrorState, { showEmptyErrorState() })
        onObserve(viewModel.enableExpiredErrorState, { showExpiredErrorState() })
        onObserve(viewModel.enableResendCodeAlert, { showResendCodeAlert() })
        onObserve(viewModel.hideErrorState, { hideErrorState() })
        onObserve(viewModel.showLoadingLiveData, { showLoading() })
        // The login this screen requests succeeds while the sign-in screen that watches for it has no view.
        onObserve(qualanixSigninViewModel.loginSuccessLiveData, { authViewModel.onLoginSuccess() })
    }

    private fun showLoading() {
        authViewModel.onShowLoading()
    }

    internal fun setUpCheckCodeButton(isActive: Boolean) {
        binding.accountValidationCheckCodeButton.isEnabled = isActive
    }

    /**
     * An empty-code error shows the invalid-code banner and also marks every pin field; the
     * expired case below shows only a banner.
     */
    private fun showEmptyErrorState() {
        authViewModel.onHideLoading()
        setBannerLayout(InvalidCodeBannerCreator())
        showFieldsErrorState()
    }

    private fun showExpiredErrorState() {
        authViewModel.onHideLoading()
        setBannerLayout(ExpiredCodeBannerCreator())
    }

    private fun showResendCodeAlert() {
        authViewModel.onHideLoading()
        setBannerLayout(ResendCodeBannerCreator())
    }

    /**
     * Each creator writes into accountValidationHeaderBannerText, the view that hideErrorState
     * hides.
     */
    private fun setBannerLayout(bannerCreator: BannerNotificationCreator) {
        runInSafeContext {
            bannerCreator.setBannerNotification(this, binding.accountValidationHeaderBannerText)
        }
    }

    private fun showFieldsErrorState() {
        // Puts error text on all six layouts at once, not only on the empty ones.
        pinTextInputLayoutList.forEach {
            it.error = "Error"
        }
    }

    /**
     * Undoes both parts of an error state: the look of the fields and the header banner.
     */
    private fun hideErrorState() {
        runInSafeContext {
            setFieldsDefaultBackground(this)
        }
        binding.run {
            accountValidationHeaderBannerText.hide()
        }
    }

    internal fun setFieldsDefaultBackground(context: Context) {
        pinTextInputLayoutList.forEach {
            it.boxBackgroundColor = ContextCompat.getColor(context, R.color.white_100)
            // Turning error off removes the text that showFieldsErrorState set.
            it.isErrorEnabled = false
        }
    }

    private fun setListeners() {
        setPinTextWatcher()
        setDisclaimerCheckBoxListener()
        setLastPinAction()
        setCheckCodeListener()
        setResendCodeListener()
    }

    private fun setPinTextWatcher() {
        setDefaultLayoutByTextChanged()
        // Focus movement between the six inputs, in order from first to sixth, is handled by
        // EditTextSubsequentFocus.
        setSubsequenceFocus(EditTextSubsequentFocus(pinInputFieldsList))
    }

    private fun setDefaultLayoutByTextChanged() {
        runInSafeContext {
            // The context is kept so each watcher can reset the fields later, outside this block.
            val context = this
            pinInputFieldsList.forEach {
                it.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Typing into any pin field clears the error look of all fields
                    override fun afterTextChanged(s: Editable?) {
                        setFieldsDefaultBackground(context)
                    }
                })
            }
        }
    }

    private fun setSubsequenceFocus(subsequentFocus: SubsequentFocus) {
        subsequentFocus.createRequestSubsequentFocus()
    }

    /**
     * Builds a new list on each access from the current binding, so it is only usable while the
     * view exists; order is first to sixth, the same as pinInputFieldsList and fieldsContent.
     */
    private val pinTextInputLayoutList get() = listOf(
        binding.accountValidationPinFields.accountValidationPinFirstInputLayout,
        binding.accountValidationPinFields.accountValidationPinSecondInputLayout,
        binding.accountValidationPinFields.accountValidationPinThirdInputLayout,
        binding.accountValidationPinFields.accountValidationPinFourthInputLayout,
        binding.accountValidationPinFields.accountValidationPinFifthInputLayout,
        binding.accountValidationPinFields.accountValidationPinSixthInputLayout)

    private val pinInputFieldsList get() = listOf(
        binding.accountValidationPinFields.accountValidationPinFirstInput,
        binding.accountValidationPinFields.accountValidationPinSecondInput,
        binding.accountValidationPinFields.accountValidationPinThirdInput,
        binding.accountValidationPinFields.accountValidationPinFourthInput,
        binding.accountValidationPinFields.accountValidationPinFifthInput,
        binding.accountValidationPinFields.accountValidationPinSixthInput)

    private fun setLastPinAction() {
        binding.run {
            // The sixth input has two watchers, this one and the reset watcher; any change to it,
            // deletion included, clears its focus.
            accountValidationPinFields.accountValidationPinSixthInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs after every change to the sixth field, whatever its new length.
                override fun afterTextChanged(s: Editable?) {
                    accountValidationPinFields.accountValidationPinSixthInput.clearFocus()
                }
            })
        }
    }

    private fun setDisclaimerCheckBoxListener() {
        binding.accountValidationDisclaimerCheckBox.setOnCheckedChangeListener { _, _ ->
            viewModel.onDisclaimerCheckBoxChanged(binding.accountValidationDisclaimerCheckBox.isChecked)
        }
    }

    private fun setCheckCodeListener() {
        binding.accountValidationCheckCodeButton.setOnClickListener {
            // Sends the six field contents in order from first to sixth, read when the button is
            // pressed.
            viewModel.onCheckCodePressed(fieldsContent)
        }
    }

    private fun setResendCodeListener() {
        binding.accountValidationResendCodeButton.setOnClickListener {
            viewModel.onResendCodePressed()
        }
    }

    /**
     * Like the lists above, this is read again on each access, so it reflects what the fields hold
     * at that moment.
     */
    private val fieldsContent get() = listOf(
        binding.accountValidationPinFields.accountValidationPinFirstInput.content,
        binding.accountValidationPinFields.accountValidationPinSecondInput.content,
        binding.accountValidationPinFields.accountValidationPinThirdInput.content,
        binding.accountValidationPinFields.accountValidationPinFourthInput.content,
        binding.accountValidationPinFields.accountValidationPinFifthInput.content,
        binding.accountValidationPinFields.accountValidationPinSixthInput.content)

    companion object {
        // Takes no parameters, since the screen's state comes from the shared view models.
        fun newInstance() =
            AccountValidationFragment()
    }
}
