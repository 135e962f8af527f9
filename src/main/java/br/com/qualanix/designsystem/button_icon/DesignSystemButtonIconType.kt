/*
 * Defines the six button icon styles. Each one bundles the integer that fromEnumAttr compares with
 * the parsed ds_button_icon_type value, an icon tint selector, a theme attribute for the loading
 * indicator color and a background drawable, and DesignSystemButtonIcon.setType applies all of
 * these together. Several styles share resources, so they differ only in part.
 */
package br.com.qualanix.designsystem.button_icon

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R

enum class DesignSystemButtonIconType(
    private val enumAttr: Int,

    @ColorRes
    val iconColorSelector: Int,

    @AttrRes
    val loadingColorAttr: Int,

    @DrawableRes
    val background: Int,
) {
    Primary(
        enumAttr = 0,
        iconColorSelector = R.color.ds_button_icon_color_selector_primary,
        loadingColorAttr = R.attr.ds_color_white,
        background = R.drawable.ds_button_icon_background_primary,
    ),

    Secondary(
        enumAttr = 1,
        iconColorSelector = R.color.ds_button_icon_color_selector_secondary,
        loadingColorAttr = R.attr.ds_color_primary_main,
        background = R.drawable.ds_button_icon_background_secondary,
    ),

    Ghost(
        enumAttr = 2,
        iconColorSelector = R.color.ds_button_icon_color_selector_ghost,
        loadingColorAttr = R.attr.ds_color_primary_main,
        background = R.drawable.ds_button_icon_background_ghost,
    ),

    /**
     * Neutral is the only style whose indicator uses the neutral-main color.
     */
    Neutral(
        enumAttr = 3,
        iconColorSelector = R.color.ds_button_icon_color_selector_neutral,
        loadingColorAttr = R.attr.ds_color_neutral_main,
        background = R.drawable.ds_button_icon_background_neutral,
    ),

    /**
     * Inversed has its own tint and background, but it shares the primary-main indicator color
     * with Secondary and Ghost.
     */
    Inversed(
        enumAttr = 4,
        iconColorSelector = R.color.ds_button_icon_color_selector_inversed,
        loadingColorAttr = R.attr.ds_color_primary_main,
        background = R.drawable.ds_button_icon_background_inversed,
    ),

    /**
     * Combines Neutral's tint selector and indicator color with Ghost's background.
     */
    GhostNeutral(
        enumAttr = 5,
        iconColorSelector = R.color.ds_button_icon_color_selector_neutral,
        loadingColorAttr = R.attr.ds_color_neutral_main,
        background = R.drawable.ds_button_icon_background_ghost,
    ),
    ;

    companion object {
        /**
         * Any integer outside 0 to 5 gives null, and the attribute helper then uses Primary.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemButtonIconType? =
            values().firstOrNull { it.enumAttr == enumAttr }
    }
}
