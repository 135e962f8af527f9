/*
 * Pairs each header look with a background drawable, a title colour attribute and a button icon
 * type. The Filled variants use the primary colour and Ghost buttons by default. fromEnumAttr maps
 * by declaration order, so 1 gives Filled and -1 gives null.
 */
package br.com.qualanix.designsystem.header

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIconType

enum class DesignSystemHeaderType(
    @DrawableRes internal val background: Int,
    @AttrRes internal val titleColor: Int = R.attr.ds_color_primary_main,
    internal val buttonType: DesignSystemButtonIconType = DesignSystemButtonIconType.Ghost
) {
    /**
     * A background of 0 makes setBackgroundResource remove any background.
     */
    Transparent(
        background = 0,
        titleColor = R.attr.ds_color_neutral_dark,
        buttonType = DesignSystemButtonIconType.GhostNeutral
    ),
    Filled(R.drawable.ds_header_background_filled),
    FilledRounded(R.drawable.ds_header_background_filled_rounded);

    companion object {
        fun fromEnumAttr(enumAttr: Int): DesignSystemHeaderType? =
            values().getOrNull(enumAttr)
    }

}
