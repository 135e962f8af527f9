/*
 * TextInputLayout that tints the box background rose while an error is shown and makes it
 * transparent otherwise. Both setError and setErrorEnabled update the tint after the base call, so
 * the last of the two calls decides the color.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.util.AttributeSet
import br.com.quarira.astro.R
import com.google.android.material.textfield.TextInputLayout

class QuariRaTextInputLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : TextInputLayout(context, attributeSet, defStyle) {

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)

        // Null or blank text, such as "  ", counts as no error and clears the tint.
        enableErrorBackground(!errorText.isNullOrBlank())
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)

        enableErrorBackground(enabled)
    }

    private fun enableErrorBackground(enabled: Boolean) {
        if (enabled) {
            setBoxBackgroundColorResource(R.color.rose_300)
        } else {
            setBoxBackgroundColorResource(android.R.color.transparent)
        }
    }
}
