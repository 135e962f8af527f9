/*
 * Adds keyboard, input-filter and mask helpers to EditText. setMask attaches a watcher that reruns
 * the mask on the whole text after every change. It returns that watcher so the caller can remove
 * it later.
 */
package br.com.qualanix.designsystem.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import br.com.qualanix.designsystem.masks.MaskProcessor

fun EditText.showKeyboard() {
    // The view takes focus first, because the soft input is shown for the focused view.
    requestFocus()
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.isEmpty() = text.isNullOrEmpty()
fun EditText.hasText() = !isEmpty()

/**
 * Add the maximum number of allowed characters for text.
 */
fun EditText.setMaxLength(maxLength: Int) {
    // += appends to the existing filters, so each call adds one more LengthFilter instead of
    // replacing an earlier one.
    filters += InputFilter.LengthFilter(maxLength)
}

/**
 * Sets all characters to uppercase format.
 */
fun EditText.setAllCaps() {
    filters += InputFilter.AllCaps()
}

/**
 * Apply mask and return the text watcher that applies it.
 */
fun EditText.setMask(mask: String): TextWatcher {
    MaskProcessor(mask, this).apply {
        setMaxLength(mask.length)

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                // After each edit, the mask is applied to the full current text, not just the
                // changed range.
                applyMask(text.toString())
            }
        }

        addTextChangedListener(textWatcher)
        return textWatcher
    }
}

/**
 * Filter user input.
 */
fun EditText.setDigits(digits: String, inputType: Int) {
    keyListener = DigitsKeyListener.getInstance(digits)
    // setRawInputType changes the keyboard type without replacing the DigitsKeyListener set above,
    // which setInputType would reset.
    setRawInputType(inputType)
}
