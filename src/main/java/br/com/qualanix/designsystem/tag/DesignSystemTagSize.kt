/*
 * Pairs each tag size with a height dimension and a text size.
 */
package br.com.qualanix.designsystem.tag

import androidx.annotation.DimenRes

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.TextSize

enum class DesignSystemTagSize(
    @DimenRes internal val height: Int,
    internal val textSize: TextSize
) {
    Small(
        height = R.dimen._ds_tag_small_size,
        textSize = TextSize.ExtraSmallBody
    ),
    Medium(
        height = R.dimen._ds_tag_medium_size,
        textSize = TextSize.Body
    );

    companion object {
        /**
         * Maps an XML enum value by ordinal, so the attribute's values must follow declaration
         * order. For example, 0 gives Small, 1 gives Medium, and -1 or 2 gives null.
         */
        fun fromEnumAttr(enumAttr: Int) = values().getOrNull(enumAttr)
    }
}
