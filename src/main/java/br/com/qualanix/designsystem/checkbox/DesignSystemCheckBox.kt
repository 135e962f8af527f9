/*
 * Extends the Material checkbox so its text gets a start padding from a dimension resource
 * whenever the text is not blank. The padding is checked once at construction and again after
 * every text change through a text watcher.
 */
package br.com.qualanix.designsystem.checkbox

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import br.com.qualanix.designsystem.R
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * @see MaterialCheckBox
 *
 * Aplica um padding inicial ao texto sempre que ele não estiver em branco.
 *
 */
class DesignSystemCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCheckBox(context, attrs) {

    init {
        // Covers text already set from XML attributes, because the watcher only sees later
        // changes.
        updateTextPadding()

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateTextPadding()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun updateTextPadding() {
        // Blank text leaves whatever padding is current untouched.
        if (text.isNotBlank()) {
            setPadding(
                resources.getDimensionPixelSize(R.dimen._ds_checkbox_text_padding),
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }
}
