/*
 * Reads the card's styled attributes once when it is constructed and stores them as padding,
 * background, color and shadow values. The padding stays mutable so the card can record later
 * changes. The other methods resolve theme dimensions and colors on demand for the card.
 */
package br.com.qualanix.designsystem.card_base

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.AttrRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

private const val NO_SHADOW = 0F

class DesignSystemCardBaseAttributesHelper(context: Context, array: TypedArray) {

    /**
     * Falls back to -1 when the attribute is not set. No padding entry matches -1, so padding
     * falls back to Default.
     */
    private val paddingAttr: Int = array.getInt(
        R.styleable.DesignSystemCardBase_ds_card_base_padding,
        -1
    )

    var padding: DesignSystemCardBasePadding =
        DesignSystemCardBasePadding.fromEnumAttr(paddingAttr) ?: DesignSystemCardBasePadding.Default

    val background: Int = R.drawable.ds_card_base_background

    /**
     * When no color is given, the theme's white color attribute is used.
     */
    val color: Int = array.getColor(
        R.styleable.DesignSystemCardBase_ds_card_base_color,
        parseColor(context, R.attr.ds_color_white)
    )

    /**
     * The XML boolean is turned straight into an elevation value.
     */
    val shadow: Float = array.getBoolean(
        R.styleable.DesignSystemCardBase_ds_card_base_show_shadow,
        false
    ).run {
        parseShadow(context, this)
    }

    fun getPadding(context: Context): Int =
        resolveDimensionPixelAttribute(context, padding.paddingAttr)

    /**
     * Integer division rounds down, so a 25px base padding gives 12px.
     */
    fun getFooterPadding(context: Context): Int {
        val defaultPadding = getPadding(context)
        return defaultPadding / 2
    }

    internal fun parseColor(context: Context, @AttrRes colorAttr: Int) =
        resolveColorAttribute(context, colorAttr)

    internal fun parseShadow(context: Context, show: Boolean) =
        if (show) {
            resolveDimensionAttribute(context, R.attr.ds_shadow_small)
        } else {
            NO_SHADOW
        }
}
