/*
 * A Material radio button that adds start padding from a dimension resource whenever its text is
 * not blank. It checks once at construction and again after every text change, through a text
 * watcher registered in init. Blank text leaves the padding as it is.
 */
package br.com.qualanix.designsystem.radio_button

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import br.com.qualanix.designsystem.R
import com.google.android.material.radiobutton.MaterialRadioButton

class DesignSystemRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialRadioButton(context, attrs) {
    init {
        // This covers text from XML, which the superclass constructor applies before the watcher
        // exists.
        updateTextPadding()
        with(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateTextPadding()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        }) {
            addTextChangedListener(this)
        }
    }

    private fun updateTextPadding() {
        // Only the start padding changes, and the top, end and bottom keep their current values.
        if (!text.isBlank()) {
            setPadding(
                resources.getDimensionPixelSize(R.dimen._ds_radio_button_text_padding),
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }
}
