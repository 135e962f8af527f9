/*
 * Builds a chip from an inflated layout that holds an icon, a label and a close button. It is
 * configured first from XML style attributes and then through setters. Clicks toggle the view's
 * activated state and report it, and enabling or disabling the chip carries through to all three
 * child views.
 */
package br.com.qualanix.designsystem.chip

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsChipBinding

class DesignSystemChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: DsChipBinding

    init {
        inflate(context, R.layout.ds_chip, this)
        binding = DsChipBinding.bind(this)

        handleStyleAttributes(attrs)
    }

    private fun handleStyleAttributes(attrs: AttributeSet?) {
        // The attributes helper reads every value in its constructor, so the typed array can be
        // recycled right after the helper is built and applied.
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemChip, 0, 0).run {

            DesignSystemChipAttributesHelper(context, this).apply {
                setClosable(closableChip)

                setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )

                setBackgroundResource(background)

                setIcon(icon)

                setLabel(label)
            }

            recycle()
        }
    }

    /**
     * Closable chips are also marked activated, and the close button shows only for them.
     */
    fun setClosable(closableChip: Boolean) {
        isActivated = closableChip
        binding.close.visibility = if (closableChip) VISIBLE else GONE
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
        // Resource id 0, the attribute default, hides the icon.
        binding.icon.visibility = if (icon != 0) VISIBLE else GONE
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
        binding.icon.visibility = if (icon != null) VISIBLE else GONE
    }

    fun setLabel(@StringRes label: Int) {
        binding.label.setText(label)
    }

    fun setLabel(label: String?) {
        binding.label.text = label
    }

    fun setCloseIconListener(listener: () -> Unit) {
        binding.close.setOnClickListener { listener() }
    }

    fun setOnChipActivatedListener(listener: (activated: Boolean) -> Unit) {
        // Replaces any earlier click listener. The state is flipped before the callback, so the
        // listener receives the new value; for example, an inactive chip reports true.
        setOnClickListener {
            isActivated = !isActivated
            listener(isActivated)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.icon.isEnabled = enabled
        binding.label.isEnabled = enabled
        binding.close.isEnabled = enabled
    }
}
