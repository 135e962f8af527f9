/*
 * Builds a value field from an inflated layout with an optional icon, a placeholder, a helper line
 * and an error line. Once a value is set, the placeholder is replaced by a floating copy. XML
 * attributes are read once at construction and pass through the same public setters that callers
 * use. The showError flag is shared by the helper and error methods, and setEnabled clears the
 * error state every time it is called.
 */
package br.com.qualanix.designsystem.input_data

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsInputDataBinding

class DesignSystemInputData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated views directly to this ConstraintLayout.
     */
    private val binding = DsInputDataBinding.inflate(LayoutInflater.from(this.context), this)
    private val backgroundDefault: Int = R.drawable.ds_input_data_background
    private val backgroundError: Int = R.drawable.ds_input_data_error_background
    /**
     * Only showError and hideError write this flag, and setHelper reads it.
     */
    private var showError: Boolean = false

    init {
        handleAttributes(attrs)
    }

    fun setIcon(icon: Int) {
        binding.imageIcon.setImageResource(icon)
        // A resource id of 0, which is what the attribute helper returns when no icon is given,
        // hides the icon.
        binding.imageIcon.isVisible = icon != 0
    }

    fun setIcon(drawable: Drawable?) {
        binding.imageIcon.setImageDrawable(drawable)
        binding.imageIcon.contentDescription = contentDescription
        binding.imageIcon.isVisible = drawable != null
    }

    fun setIconContentDescription(@StringRes contentDescription: Int) {
        setIconContentDescription(context.getString(contentDescription))
    }

    fun setIconContentDescription(contentDescription: String?) {
        binding.imageIcon.contentDescription = contentDescription
    }

    fun setPlaceholder(@StringRes placeholder: Int) {
        setPlaceholder(context.getString(placeholder))
    }

    fun setPlaceholder(placeholder: String?) {
        binding.textPlaceholder.text = placeholder
        binding.textFloatingPlaceholder.text = placeholder
    }

    fun setHelper(@StringRes helper: Int) {
        setHelper(context.getString(helper))
    }

    fun setHelper(helper: String?) {
        binding.textHelper.text = helper
        binding.textHelper.isVisible = (helper.isNullOrBlank().not() || showError)
    }

    fun setText(@StringRes text: Int) {
        setText(context.getString(text))
    }

    fun setText(text: String?) {
        binding.textValue.text = text
        // Null or blank text shows only the placeholder. Any other text shows the value together
        // with the floating placeholder.
        togglePlaceholder(text.isNullOrBlank())
    }

    fun getText(): String? {
        return binding.textValue.text?.toString()
    }

    fun setError(@StringRes error: Int) {
        setError(context.getString(error))
    }

    fun setError(text: String?) {
        // Only stores the text. It becomes visible when showError runs.
        binding.textError.text = text
    }

    fun showError() {
        showError = true
        binding.textHelper.isVisible = false
        // If the error text is blank, the error line stays hidden, but the background still
        // switches to the error drawable.
        binding.textError.isVisible = binding.textError.text.toString().isNotBlank()
        binding.viewBackground.setBackgroundResource(backgroundError)
    }

    fun hideError() {
        showError = false
        // Re-applies the current helper text so its visibility is recomputed now that showError is
        // false.
        setHelper(binding.textHelper.text.toString())
        binding.textError.isVisible = false
        binding.viewBackground.setBackgroundResource(backgroundDefault)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabling and disabling both reset any error state before the child views take the new
        // flag.
        hideError()
        binding.imageIcon.isEnabled = enabled
        binding.textPlaceholder.isEnabled = enabled
        binding.textFloatingPlaceholder.isEnabled = enabled
        binding.textValue.isEnabled = enabled
        binding.textHelper.isEnabled = enabled
    }

    private fun togglePlaceholder(emptyText: Boolean) {
        binding.textPlaceholder.isVisible = emptyText
        binding.textFloatingPlaceholder.isVisible = emptyText.not()
        binding.textValue.isVisible = emptyText.not()
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        // With the default style attribute and resource both 0, only values from attrs apply. The
        // helper copies every value in its constructor, so recycling afterwards is safe for the
        // setters.
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemInputData, 0, 0)
            .apply {
                with(InputDataAttributesHelper(this)) {
                    setIcon(icon)
                    setIconContentDescription(iconContentDescription)
                    setPlaceholder(placeholderText)
                    setHelper(helperText)
                    setError(errorText)
                }
            }
            .recycle()
    }
}
