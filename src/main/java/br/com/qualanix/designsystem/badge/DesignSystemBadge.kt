/*
 * A badge view that inflates its own layout, reads its XML attributes once through
 * DesignSystemBadgeAttributesHelper, and then sets padding, which children are visible, and tinted
 * colors. The badge type decides which of the icon and text children show and how much padding to
 * use. The public setters then change the content or recolor the background. They depend on
 * handleStyleAttributes having run in init, because setBadgeColor reads the background resource
 * kept in the helper.
 */
package br.com.qualanix.designsystem.badge

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsBadgeBinding
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {


    private val binding: DsBadgeBinding

    /**
     * This is set once in handleStyleAttributes during init, so it is already in place for every
     * public setter call after construction.
     */
    private lateinit var helper: DesignSystemBadgeAttributesHelper

    init {
        inflate(context, R.layout.ds_badge, this)
        // Binding happens only after inflate, because the children must already be attached to
        // this view before they can be found.
        binding = DsBadgeBinding.bind(this)
        handleStyleAttributes(attrs)
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
    }

    fun setText(@StringRes text: Int) {
        binding.text.setText(text)
    }

    fun setText(text: String?) {
        binding.text.text = text
    }

    fun setBadgeColor(@AttrRes colorAttr: Int) {
        // The argument here is a theme attribute that is resolved to a color int before tinting,
        // whereas the XML path in handleColors receives the color already as an int.
        val color = context.resolveColorAttribute(colorAttr)
        setTintedBackground(helper.background, color)
    }

    fun setBadgeContentColor(@AttrRes colorAttr: Int) {
        val color = context.resolveColorAttribute(colorAttr)
        handleContentColor(color)
    }

    /**
     * The icon and the text always get the same color, so this path cannot color them differently.
     */
    private fun handleContentColor(color: Int) {
        setTintedIcon(binding.icon, color)
        binding.text.setTextColor(color)
    }

    /**
     * Order matters here. The plain background is set first so that handleType can swap it for the
     * notification shape, and handleColors runs last, where a non-zero badge color replaces the
     * background with a tinted copy of helper.background. The TypedArray is recycled only after
     * the helper has read out all its values.
     */
    private fun handleStyleAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemBadge, 0, 0)
        val attributes = DesignSystemBadgeAttributesHelper(array)
        helper = attributes

        setBackgroundResource(attributes.background)
        handleType(attributes.type)
        handleColors(attributes.badgeColor, attributes.badgeContentColor)
        array.recycle()
    }

    /**
     * A zero value means the attribute was absent, so that color is left as it is. As a result, a
     * color whose int value is 0 cannot be applied through XML.
     */
    private fun handleColors(badgeColor: Int, contentColor: Int) {
        if (badgeColor != 0) setTintedBackground(helper.background, badgeColor)
        if (contentColor != 0) handleContentColor(contentColor)
    }

    private fun setTintedIcon(imageView: ImageView, color: Int) {
        DesignSystemResources.setTint(imageView, color)
    }

    /**
     * The padding is equal on all four sides and comes from the type's spacing attribute: ICON
     * uses ds_spacing_1 and every other type uses ds_spacing_2.
     */
    private fun handleType(type: DesignSystemBadgeType) {
        val padding = context.resolveDimensionPixelAttribute(type.padding)
        setPadding(padding, padding, padding, padding)
        when (type) {
            DesignSystemBadgeType.TEXT -> {
                binding.icon.visibility = View.GONE
                binding.text.visibility = View.VISIBLE
            }
            DesignSystemBadgeType.ICON -> {
                binding.icon.visibility = View.VISIBLE
                binding.text.visibility = View.GONE
            }
            DesignSystemBadgeType.TEXT_ICON -> {
                binding.icon.visibility = View.VISIBLE
                binding.text.visibility = View.VISIBLE
            }
            // Both children are hidden, so the badge is drawn only as its notification background
            // shape.
            DesignSystemBadgeType.NOTIFICATION -> {
                binding.icon.visibility = View.GONE
                binding.text.visibility = View.GONE
                setBackgroundResource(helper.notificationBackground)
            }
        }
    }

    private fun setTintedBackground(backgroundResId: Int, color: Int) {
        val background = DesignSystemResources.getTintDrawable(context, backgroundResId, color)
        setBackground(background)
    }
}
