/*
 * Builds a PIN entry view from an inflated layout that holds a custom PIN edit text and an error
 * label. At construction it reads the error message from the XML attributes. The `pin` property
 * reads and writes the edit text. `showError` and `hideError` switch both the label and the
 * fields' error drawing together. A completion callback runs whenever the typed length reaches the
 * configured PIN length.
 */
package br.com.qualanix.designsystem.input_pin

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsInputPinBinding

/**
 * ## Usage examples
 *
 * ### Kotlin
 * ```
 * binding.input.setError("Can't be empty")
 * binding.input.showError()
 * binding.input.hideError()
 * ```
 *
 * ### XML
 * ```
 * <br.com.qualanix.designsystem.input_pin.DesignSystemInputPin
 *   android:id="@+id/input"
 *   android:layout_width="wrap_content"
 *   android:layout_height="wrap_content"
 *   app:ds_input_pin_error="Can't be empty" />
 * ```
 */
class DesignSystemInputPin @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout; it is declared above the init block, so it is ready when handleAttributes
     * calls setError.
     */
    private val binding: DsInputPinBinding = DsInputPinBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Setting a value replaces the whole text, so it also runs any completion listener when the
     * new value has the full PIN length.
     */
    var pin: String?
        get() = binding.inputPinEditText.text?.toString()
        set(value) = binding.inputPinEditText.setText(value)

    fun setError(errorMessage: String?) {
        binding.errorText.text = errorMessage
    }

    fun showError() {
        binding.errorText.visibility = View.VISIBLE
        binding.inputPinEditText.showError()
    }

    fun hideError() {
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when
        // the error toggles.
        binding.errorText.visibility = View.INVISIBLE
        binding.inputPinEditText.hideError()
    }

    /**
     * Each call adds another watcher and never removes earlier ones, so every listener registered
     * so far fires on completion.
     */
    fun setOnPinCompletedListener(listener: (String) -> Unit) {
        val pinLength = context.resources.getInteger(R.integer._ds_input_pin_default_length)

        binding.inputPinEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                // Fires only on an exact match; with a length of 4, typing the fourth digit fires,
                // and deleting one and typing it again fires once more.
                if (text?.length == pinLength) {
                    listener(text.toString())
                }
            }
        })
    }

    init {
        handleAttributes(attrs)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemInputPin,
            0,
            0
        ).also { attributes ->
            val pinAttributes = InputPinAttributesHelper(attributes)
            setError(pinAttributes.error)
            // The helper copies the values out in its constructor, so recycling here does not
            // affect what setError received.
            attributes.recycle()
        }
    }
}
