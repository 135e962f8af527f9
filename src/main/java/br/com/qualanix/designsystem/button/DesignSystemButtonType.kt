/*
 * Pairs each button style with the integer its XML enum attribute uses, a color state list
 * resource for the label, and a theme attribute for the loading indicator color, which must be
 * resolved against a theme before use.
 */
package br.com.qualanix.designsystem.button

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import br.com.qualanix.designsystem.R

enum class DesignSystemButtonType(
    private val enumAttr: Int,
    @ColorRes
    val textColorSelector: Int,
    @AttrRes
    val loadingColorAttr: Int
) {
    Primary(
        enumAttr = 0,
        textColorSelector = R.color.ds_button_tint_selector_primary,
        loadingColorAttr = R.attr.ds_color_white
    ),
    /**
     * Secondary and Ghost share the primary-main loading color and differ only in their label
     * selector.
     */
    Secondary(
        enumAttr = 1,
        textColorSelector = R.color.ds_button_tint_selector_secondary,
        loadingColorAttr = R.attr.ds_color_primary_main
    ),
    Ghost(
        enumAttr = 2,
        textColorSelector = R.color.ds_button_tint_selector_ghost,
        loadingColorAttr = R.attr.ds_color_primary_main
    ),
    ;

    companion object {
        /**
         * Returns null for any integer outside 0 to 2, so the caller supplies the fallback style.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemButtonType? = values()
            .firstOrNull { it.enumAttr == enumAttr }
    }
}
