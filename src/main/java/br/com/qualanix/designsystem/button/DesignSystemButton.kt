/*
 * A button view that inflates its layout, reads its type and size attributes through
 * DesignSystemButtonAttributesHelper, and applies height, padding, background, icon, label and
 * loading-indicator styling once during init. onMeasure fixes its height to the value derived from
 * the size, whatever the parent asks for. showLoading and hideLoading crossfade the loading
 * indicator against the label and icon and toggle whether the button is clickable. setEnabled
 * passes the enabled state down to the children so their color selectors follow it.
 */
package br.com.qualanix.designsystem.button

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.animations.animateAlpha
import br.com.qualanix.designsystem.databinding.DsButtonBinding
import br.com.qualanix.designsystem.text_view.TextSize
import android.content.Context

class DesignSystemButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: DsButtonBinding

    /**
     * This holds the pixel height taken from the size attribute and stays 0 until
     * handleStyleAttributes sets it during init.
     */
    private var buttonHeight = 0

    init {
        inflate(context, R.layout.ds_button, this)
        binding = DsButtonBinding.bind(this)

        handleStyleAttributes(attrs)
    }

    /**
     * The width spec passes through unchanged, but the height spec is replaced with an EXACTLY
     * spec, so wrap_content or match_parent heights from the parent have no effect.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(buttonHeight, View.MeasureSpec.EXACTLY)
        )
    }

    private fun handleStyleAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemButton, 0, 0)
        val helper = DesignSystemButtonAttributesHelper(context, array)

        buttonHeight = helper.buttonHeight
        stateListAnimator = helper.stateListAnimator
        setBackgroundResource(helper.background)
        // Only the horizontal padding comes from the helper; the current top and bottom padding is
        // kept.
        setPadding(helper.buttonPadding, paddingTop, helper.buttonPadding, paddingBottom)

        applyIconAttributes(helper.iconSize, helper.colorSelector)
        applyLabelAttributes(helper.labelTextSize, helper.colorSelector)
        applyLoadingAttributes(helper.loadingSize, helper.loadingColor)

        // This runs after the styling calls so that the icon's visibility reflects whether the XML
        // supplied one; a resource id of 0 hides the icon.
        setIcon(helper.icon)
        setLabel(helper.label)

        array.recycle()
    }

    private fun applyIconAttributes(iconSize: Int, colorSelector: ColorStateList) {
        with(binding.icon) {
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            imageTintList = colorSelector
        }
    }

    private fun applyLabelAttributes(textSize: TextSize, colorSelector: ColorStateList) {
        with(binding.label) {
            setTextSize(textSize)
            setTextColor(colorSelector)
        }
    }

    private fun applyLoadingAttributes(loadingSize: Int, loadingColor: Int) {
        with(binding.loading) {
            setIndicatorSize(loadingSize)
            setIndicatorColor(loadingColor)
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
        binding.icon.isVisible = icon != 0
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
        binding.icon.isVisible = icon != null
    }

    fun setLabel(@StringRes label: Int) {
        binding.label.setText(label)
    }

    fun setLabel(label: String?) {
        binding.label.text = label
    }

    fun showLoading() {
        // Taps do nothing while loading until hideLoading makes the button clickable again.
        isClickable = false
        startAlphaTransition(true)
    }

    fun hideLoading() {
        isClickable = true
        startAlphaTransition(false)
    }

    private fun startAlphaTransition(showLoading: Boolean) {
        binding.loading.animateAlpha(showLoading)
        binding.label.animateAlpha(!showLoading)
        // The icon is faded only when it has a drawable; an empty icon is left alone.
        if (binding.icon.drawable != null) {
            binding.icon.animateAlpha(!showLoading)
        }
    }

    /**
     * The children receive the same enabled flag so the ColorStateList tints on the icon and label
     * can switch to their disabled colors.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.icon.isEnabled = enabled
        binding.label.isEnabled = enabled
    }
}
