/*
 * One helper row that pairs an icon with a message, made once per validation and restyled through
 * bind on each check. Its layout fills the parent's width, and a theme spacing value sets its top
 * margin so that stacked rows are spaced apart.
 */
package br.com.qualanix.designsystem.input_password

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsInputPasswordHelperTextBinding
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

internal class InputPasswordHelperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = DsInputPasswordHelperTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        val verticalMargin = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_2)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
            // Only the top margin changes; the other margins keep the values the new params were
            // created with.
            it.setMargins(it.leftMargin, verticalMargin, it.rightMargin, it.bottomMargin)
        }
        layoutParams = params
    }

    fun bind(helperTextMessage: String, helperTextType: InputPasswordHelperTextType) {
        binding.helperText.text = helperTextMessage
        binding.helperIcon.source = helperTextType.helperIconSource

        // One resolved color drives both the text and the icon tint, so the row always shows a
        // single color.
        val helperTextColor = context.resolveColorAttribute(helperTextType.helperColor)
        binding.helperText.setTextColor(helperTextColor)

        DesignSystemResources.setTint(binding.helperIcon, helperTextColor)
    }
}
