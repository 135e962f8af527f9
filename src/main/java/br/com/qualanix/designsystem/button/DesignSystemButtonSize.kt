/*
 * Maps each button size to the integer that its XML enum attribute carries, and to the height and
 * icon dimension resources and the label text size for that size. fromEnumAttr turns a parsed
 * attribute integer back into a constant.
 */
package br.com.qualanix.designsystem.button

import androidx.annotation.DimenRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.TextSize

enum class DesignSystemButtonSize(
    private val enumAttr: Int,
    @DimenRes val buttonHeight: Int,
    @DimenRes val iconSize: Int,
    val labelSize: TextSize,
) {
    Small(
        enumAttr = 0,
        buttonHeight = R.dimen._ds_button_small_height,
        iconSize = R.dimen._ds_button_small_icon_size,
        labelSize = TextSize.SmallBody,
    ),
    Medium(
        enumAttr = 1,
        buttonHeight = R.dimen._ds_button_medium_height,
        iconSize = R.dimen._ds_button_medium_icon_size,
        labelSize = TextSize.Body,
    ),
    ;

    companion object {
        /**
         * Checks the constants in declaration order and returns null when nothing matches, such as
         * -1 from an absent attribute, so callers choose the default.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemButtonSize? = values()
            .firstOrNull { it.enumAttr == enumAttr }
    }
}
