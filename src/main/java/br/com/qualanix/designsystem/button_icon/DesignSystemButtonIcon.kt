/*
 * Provides a fixed-size square icon button that cross-fades between its icon and a loading
 * indicator. At construction it inflates its layout, binds the child views, and then applies XML
 * attributes through ButtonIconAttributesHelper. setType, setIcon and the loading methods can be
 * called again later to restyle or change state.
 */
package br.com.qualanix.designsystem.button_icon

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.animations.animateAlpha
import br.com.qualanix.designsystem.databinding.DsButtonIconBinding
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.resolveColorAttribute

/**
 * Button Icon is a custom view that displays a loading indicator and an icon.
 *
 * Its measured size is taken from the ds_button_icon_size attribute.
 *
 * <br.com.qualanix.designsystem.button_icon.DesignSystemButtonIcon
 *      android:id="@+id/button_icon"
 *      android:layout_width="40dp"
 *      android:layout_height="40dp"
 *      app:ds_button_icon_type="ghostNeutral"
 *      app:ds_button_icon_image="@drawable/ic_settings_24" />
 */
class DesignSystemButtonIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(
    context,
    attrs,
) {

    private val binding: DsButtonIconBinding
    /**
     * Stays 0 until handleAttributes runs. It is the only value onMeasure uses.
     */
    private var size: Int = 0

    init {
        inflate(context, R.layout.ds_button_icon, this)
        binding = DsButtonIconBinding.bind(this)
        // Must run after binding is assigned, because setIcon and setType write to the bound child
        // views.
        handleAttributes(attrs)
    }

    /**
     * Ignores the parent's specs and forces both axes to exactly size. If the dimension resolves
     * to 96px, the view measures 96x96 whatever layout_width or layout_height say.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
        )
    }

    /**
     * Sets the background, the icon tint and the indicator color together, so one call fully
     * restyles the button.
     */
    fun setType(type: DesignSystemButtonIconType) {
        setBackgroundResource(type.background)
        binding.icon.imageTintList = DesignSystemResources.getColorStateList(context, type.iconColorSelector)
        binding.loading.setIndicatorColor(context.resolveColorAttribute(type.loadingColorAttr))
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
    }

    fun showLoading() {
        // Turns off clicks while loading. hideLoading turns them back on, whatever the value was
        // before.
        isClickable = false
        startAlphaAnimation(showLoading = true)
    }

    fun hideLoading() {
        isClickable = true
        startAlphaAnimation(showLoading = false)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemButtonIcon,
            0,
            0,
        )

        val attrsHelper = ButtonIconAttributesHelper(context, attributes)

        // Applies each helper value in turn. size is stored here, before the first measure pass
        // reads it.
        applyIconAttributes(attrsHelper)
        setIcon(attrsHelper.icon)
        setType(attrsHelper.type)
        size = attrsHelper.size
        stateListAnimator = attrsHelper.stateListAnimator

        // Runs last, after the helper has read every value it needs from the array.
        attributes.recycle()
    }

    private fun applyIconAttributes(attrsHelper: ButtonIconAttributesHelper) {
        binding.icon.contentDescription = attrsHelper.contentDescription
    }

    /**
     * Fades the indicator in and the icon out, or the reverse, always animating both together.
     */
    private fun startAlphaAnimation(showLoading: Boolean) {
        binding.loading.animateAlpha(showLoading)
        binding.icon.animateAlpha(!showLoading)
    }
}
