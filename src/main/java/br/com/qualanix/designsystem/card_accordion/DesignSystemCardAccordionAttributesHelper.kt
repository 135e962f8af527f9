/*
 * Copies the accordion's styled attributes out of a TypedArray as soon as the object is built, so
 * the caller can recycle the array afterwards. Each missing attribute falls back to a default.
 */
package br.com.qualanix.designsystem.card_accordion

import android.content.Context
import android.content.res.TypedArray
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveColorAttribute

internal class DesignSystemCardAccordionAttributesHelper(
    array: TypedArray,
    private val context: Context
) {
    /**
     * -1 matches no state, so a missing attribute resolves to CLOSE.
     */
    private val initialStateAttr = array
        .getInt(R.styleable.DesignSystemCardAccordion_ds_card_accordion_initial_state, -1)
    val initialState = DesignSystemCardAccordionState.fromEnumAttr(initialStateAttr)

    val title = array.getString(R.styleable.DesignSystemCardAccordion_ds_card_accordion_title) ?: ""
    /**
     * 0 means no icon resource was given.
     */
    val icon = array.getResourceId(R.styleable.DesignSystemCardAccordion_ds_card_accordion_icon, 0)

    /**
     * Defaults to the theme's neutral dark color, resolved through the context.
     */
    val titleColor = array.getColor(
        R.styleable.DesignSystemCardAccordion_ds_card_accordion_title_color,
        parseColorAttr(R.attr.ds_color_neutral_dark)
    )

    internal fun parseColorAttr(color: Int) = context.resolveColorAttribute(color)
}
