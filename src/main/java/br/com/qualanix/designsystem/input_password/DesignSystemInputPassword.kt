/*
 * A password field that checks each edit against a list of regex rules and shows one helper line
 * per rule, styled as success, default or error. Construction reads the hint and icon from XML
 * attributes, then hooks a text listener that calls validate on every change. validate restyles
 * each helper view by the index of its rule and calls the listener only when overall validity
 * flips. Rules added through addValidations rebuild all helper lines, so they take effect from the
 * next edit or validateWithError.
 */
package br.com.qualanix.designsystem.input_password

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsInputPasswordBinding

class DesignSystemInputPassword @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = DsInputPasswordBinding.inflate(LayoutInflater.from(context), this)
    private val validations = mutableListOf<InputPasswordValidation>()
    /**
     * Starts false, so the first passing check fires the listener; with no validations every text
     * counts as valid.
     */
    private var isPasswordValid = false
    private var listener: ((isValid: Boolean, password: String) -> Unit)? = null

    init {
        handleAttributes(attrs)

        // Runs on every edit; null text is skipped, so no validation happens then.
        binding.inputText.addTextChangedListener { password ->
            password?.let { validate(it) }
        }
    }

    fun addValidations(vararg validations: InputPasswordValidation) {
        this.validations.addAll(validations)
        // Rebuilding from the whole list keeps helper views aligned by index with validations;
        // adding the same rule twice shows it twice.
        handleHelperTextViews()
    }

    fun addValidations(validations: List<InputPasswordValidation>) {
        this.validations.addAll(validations)
        handleHelperTextViews()
    }

    /**
     * Falls back to an empty string when the inner field returns null.
     */
    fun getText(): String = binding.inputText.getText() ?: ""

    fun setHintText(hint: String?) {
        binding.inputText.setHintText(hint)
    }

    fun setIcon(iconType: InputPasswordIconType) {
        binding.inputText.setIcon(iconType.iconDrawable)
    }

    fun setOnValidityChangeListener(listener: (isValid: Boolean, password: String) -> Unit) {
        this.listener = listener
    }

    /**
     * Unlike typing, this marks failing rules as ERROR rather than DEFAULT; the listener still
     * fires only on a validity change.
     */
    fun validateWithError() {
        binding.inputText.getText()?.run { validate(this, true) }
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemInputPassword,
            0,
            0
        )

        val inputPasswordAttributesHelper = InputPasswordAttributesHelper(attributes)
        setHintText(inputPasswordAttributesHelper.hint)
        setIcon(inputPasswordAttributesHelper.iconType)

        attributes.recycle()
    }

    private fun handleHelperTextViews() {
        // One helper view per validation, at the same index as the validation
        binding.helperTextContainer.removeAllViews()
        validations.forEach { validation ->
            val helperTextView = InputPasswordHelperTextView(context)
            helperTextView.bind(validation.message, InputPasswordHelperTextType.DEFAULT)
            binding.helperTextContainer.addView(helperTextView)
        }
    }

    private fun validate(password: String, showError: Boolean = false) {
        var isValid = true

        // Relies on handleHelperTextViews having built one child per validation at the same index.
        validations.forEachIndexed { index, validation ->
            val helperTextView =
                binding.helperTextContainer.getChildAt(index) as InputPasswordHelperTextView

            helperTextView.bind(
                validation.message,
                when {
                    // A rule passes if its pattern occurs anywhere in the password, e.g. "[0-9]"
                    // passes "abc1".
                    validation.regexPattern.containsMatchIn(password) -> InputPasswordHelperTextType.SUCCESS
                    else -> {
                        isValid = false
                        if (showError) InputPasswordHelperTextType.ERROR else InputPasswordHelperTextType.DEFAULT
                    }
                }
            )
        }

        // Typing "a" then "ab", both invalid, gives at most one call, made when validity first
        // changes.
        if (isValid != isPasswordValid) {
            listener?.invoke(isValid, password)
            isPasswordValid = isValid
        }
    }
}
