/*
 * Lists the modes for the text input's trailing action icon. Each mode pairs the integer that an
 * XML enum attribute stores with the icon, its size and the colour theme attribute to use; NONE
 * carries no icon. fromEnumAttr maps a stored integer back to its mode.
 */
package br.com.qualanix.designsystem.input_text

import androidx.annotation.AttrRes

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.icons.IconSize
import br.com.qualanix.designsystem.icons.IconSource

enum class InputTextActionIconMode(
    @AttrRes val enumAttr: Int,
    val iconSource: IconSource?,
    val iconSize: IconSize?,
    @AttrRes val colorAttr: Int
) {
    NONE(
        enumAttr = 0,
        iconSource = null,
        iconSize = null,
        colorAttr = 0
    ),
    CLEAR_TEXT(
        enumAttr = 1,
        iconSource = IconSource.Close,
        iconSize = IconSize.Size16x16,
        colorAttr = R.attr.ds_color_neutral_medium
    ),
    PASSWORD_TOGGLE(
        enumAttr = 2,
        iconSource = IconSource.ViewOff,
        iconSize = IconSize.Size24x24,
        colorAttr = R.attr.ds_color_primary_main
    );

    companion object {
        /**
         * Returns null when nothing matches; for example, 2 gives PASSWORD_TOGGLE and -1 gives
         * null.
         */
        fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
