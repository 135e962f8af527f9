/*
 * Inflates the snackbar layout into a FrameLayout and exposes setters that fill its icon, text and
 * action button. DesignSystemSnackbar calls these before it places the view inside a Snackbar.
 */
package br.com.qualanix.designsystem.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import br.com.qualanix.designsystem.databinding.DsSnackbarBinding
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.resolveColorAttribute

class DesignSystemSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = DsSnackbarBinding.inflate(LayoutInflater.from(context), this)

    fun setType(type: DesignSystemSnackbarType) {
        binding.dsSnackbarIcon.apply {
            setImageResource(type.icon)
            DesignSystemResources.setTint(this, context.resolveColorAttribute(type.tintColor))
            // Neutral has icon 0, so setImageResource clears the image and the icon is hidden;
            // every other type shows its tinted icon.
            visibility = if (type.icon != 0) VISIBLE else GONE
        }
    }

    fun setText(@StringRes text: Int) {
        setText(context.getString(text))
    }

    fun setText(text: String) {
        binding.dsSnackbarText.text = text
    }

    fun setButton(@StringRes label: Int, listener: OnClickListener) {
        setButton(context.getString(label), listener)
    }

    fun setButton(label: String, listener: OnClickListener) {
        binding.dsSnackbarButton.apply {
            setLabel(label)
            setOnClickListener(listener)
            // Setting a button always makes it visible; nothing here hides it again.
            visibility = VISIBLE
        }
    }
}
