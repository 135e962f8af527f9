/*
 * Draws a vertical card whose padding, tinted rounded background, shadow and optional footer come
 * from XML attributes or from calls at runtime. During construction the attributes are read into a
 * DesignSystemCardBaseAttributesHelper, and the card applies its padding, background and
 * elevation. The helper then keeps the current padding choice, so the footer methods can work out
 * the bottom padding later. The footer views are created lazily the first time showFooter or
 * hideFooter runs.
 */
package br.com.qualanix.designsystem.card_base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsCardBaseFooterBinding
import br.com.qualanix.designsystem.gradient.Gradient
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.resolveDimensionAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

open class DesignSystemCardBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Assigned in handleAttributes during init, before any public method can run. Every method
     * that reads it depends on that order.
     */
    private lateinit var helper: DesignSystemCardBaseAttributesHelper

    /**
     * The first access, from showFooter or hideFooter, inflates the footer layout into this card
     * and attaches it.
     */
    private val footerBinding by lazy {
        val inflater = LayoutInflater.from(context)

        DsCardBaseFooterBinding.inflate(inflater, this)
    }

    init {
        orientation = VERTICAL

        handleAttributes(attrs)

        // Clipping to the background outline makes children follow the background's rounded
        // corners, including a gradient set later.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }

    /**
     * Storing the choice in the helper lets hideFooter restore the matching bottom padding. The
     * same value is applied to all four sides, which replaces any bottom padding the footer had
     * set.
     */
    fun setPadding(padding: DesignSystemCardBasePadding) {
        this.helper.padding = padding

        resolveDimensionPixelAttribute(context, padding.paddingAttr).also {
            setPadding(it, it, it, it)
        }
    }

    /**
     * The helper gives the ds_shadow_small dimension when show is true and 0 otherwise.
     */
    fun showShadow(show: Boolean) {
        elevation = helper.parseShadow(context, show)
    }

    /**
     * Keeps the helper's background drawable and changes only its tint, so it replaces any
     * gradient background.
     */
    fun setCardColor(@AttrRes colorAttr: Int) {
        setTintedBackground(helper.background, helper.parseColor(context, colorAttr))
    }

    /**
     * The corner radius is set to the large border radius so the gradient keeps the card's rounded
     * shape and clipping.
     */
    fun setCardGradient(gradient: Gradient) {
        val drawable = gradient.toDrawable(context)

        drawable.cornerRadius = resolveDimensionAttribute(
            context,
            R.attr.ds_border_radius_large
        )

        background = drawable
    }

    fun showFooter(@StringRes label: Int, @DrawableRes icon: Int = 0, listener: OnClickListener) {
        val labelText = context.getString(label)
        showFooter(labelText, icon, listener)
    }

    /**
     * After the divider and link are shown, the bottom padding becomes half the base padding while
     * the other sides stay as they are. For example, a base of 24px gives 12px.
     */
    fun showFooter(label: String, @DrawableRes icon: Int = 0, listener: OnClickListener) =
        footerBinding.run {
            cardFooterDivisor.visibility = VISIBLE
            cardFooterLink.run {
                visibility = VISIBLE
                setLabel(label)
                setIcon(icon)
                setOnClickListener(listener)
            }
        }.run {
            val footerPadding = helper.getFooterPadding(context)
            setPadding(paddingLeft, paddingTop, paddingRight, footerPadding)
        }

    /**
     * The views are only hidden, not removed. The bottom padding goes back to the full base
     * padding of the current padding choice.
     */
    fun hideFooter() = footerBinding.run {
        cardFooterDivisor.visibility = GONE
        cardFooterLink.visibility = GONE
    }.run {
        val padding = helper.getPadding(context)
        setPadding(paddingLeft, paddingTop, paddingRight, padding)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        // The helper reads every value in its constructor, so recycle can only run after it is
        // created and its values are applied.
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemCardBase, 0, 0).apply {
            helper = DesignSystemCardBaseAttributesHelper(context, this)

            setPadding(helper.padding)
            helper.background.also { backgroundAttr ->
                setTintedBackground(backgroundAttr, helper.color)
            }
            elevation = helper.shadow

            recycle()
        }
    }

    private fun setTintedBackground(@DrawableRes resId: Int, @ColorInt color: Int) =
        setBackground(DesignSystemResources.getTintDrawable(context, resId, color))
}
