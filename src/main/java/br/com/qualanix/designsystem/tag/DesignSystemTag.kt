/*
 * Shows a pill with an optional icon and optional text. Its colors come from a DesignSystemTagType
 * and its height from a DesignSystemTagSize. Construction inflates the children and reads the
 * DesignSystemTag styleable through DesignSystemTagAttributesHelper. It then applies padding,
 * size, type, icon and text, using the same public setters that callers use at runtime.
 */
package br.com.qualanix.designsystem.tag

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsTagBinding
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.resolveColorAttribute

class DesignSystemTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Both properties are declared before init, so they already exist when handleAttributes runs.
     * If size were declared after init, its initializer would reset it to Medium after the XML
     * value had been applied.
     */
    private val binding = DsTagBinding.inflate(LayoutInflater.from(context), this)
    private var size: DesignSystemTagSize = DesignSystemTagSize.Medium

    init {
        gravity = Gravity.CENTER
        val array = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemTag)
        handleAttributes(array)
        // Recycling here is allowed because the helper copies every value out of the array in its
        // constructor.
        array.recycle()
    }

    // The height is always fixed by the current tag size.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec passes through unchanged, so only the height is forced, to size.height
        // converted to pixels.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                context.getDimensionPixelSize(size.height),
                View.MeasureSpec.EXACTLY
            )
        )
    }

    fun setType(type: DesignSystemTagType) {
        applyTint(type)
        updateBackground(context.resolveColorAttribute(type.backgroundColor))
    }

    fun setSize(size: DesignSystemTagSize) {
        // The text size is set on every call. Only the stored size and the invalidate call depend
        // on an actual change.
        binding.text.setTextSize(size.textSize)
        if (size != this.size) {
            this.size = size
            invalidate()
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
        // A resource id of 0, the helper's default when no icon is given, hides the icon view.
        binding.icon.visibility = if (icon != 0) View.VISIBLE else View.GONE
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
        binding.icon.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    fun setText(@StringRes title: Int) {
        setText(context.getString(title))
    }

    fun setText(title: String?) {
        binding.text.text = title
        // Text that is only whitespace is hidden as well, so an empty tag shows just the icon.
        binding.text.visibility =
            if (title == null || title.isBlank()) View.GONE else View.VISIBLE
    }

    fun removeMargin() {
        // Uses the medium icon dimension whatever the current size is, and replaces the icon's
        // existing layout params.
        val iconSize = context.getDimensionPixelSize(R.dimen._ds_tag_medium_icon_size)
        binding.icon.layoutParams = LayoutParams(iconSize, iconSize).apply {
            marginEnd = 0
        }
    }

    private fun handleAttributes(array: TypedArray) {
        val attributesHelper = DesignSystemTagAttributesHelper(context, array)
        // Only the start and end padding change; the top and bottom padding stay as they were.
        setPadding(
            attributesHelper.horizontalPadding,
            paddingTop,
            attributesHelper.horizontalPadding,
            paddingBottom
        )
        setSize(attributesHelper.size)
        setType(attributesHelper.type)
        setIcon(attributesHelper.icon)
        setText(attributesHelper.text)
    }

    /**
     * The icon and the text share one tint color.
     */
    private fun applyTint(type: DesignSystemTagType) {
        val tintColor = context.resolveColorAttribute(type.tintColor)
        DesignSystemResources.setTint(binding.icon, tintColor)
        binding.text.setTextColor(tintColor)
    }

    private fun updateBackground(tint: Int) {
        background = DesignSystemResources.getTintDrawable(context, R.drawable.ds_tag_background, tint)
    }
}
