/*
 * Size variants mapping to dimension resources for the row's minimum height and the star size,
 * plus the number's text size. Small and Medium share one font size.
 */
package br.com.qualanix.designsystem.rating

import androidx.annotation.DimenRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.TextSize

enum class DesignSystemRatingSize(
    @DimenRes internal val minHeight: Int,
    @DimenRes internal val starSize: Int,
    internal val fontSize: TextSize
) {
    Small(
        minHeight = R.dimen._ds_rating_small_min_height,
        starSize = R.dimen._ds_rating_small_star_size,
        fontSize = TextSize.SmallBody
    ),
    Medium(
        minHeight = R.dimen._ds_rating_medium_min_height,
        starSize = R.dimen._ds_rating_medium_star_size,
        fontSize = TextSize.SmallBody
    ),
    Mini(
        minHeight = R.dimen._ds_rating_mini_min_height,
        starSize = R.dimen._ds_rating_mini_star_size,
        fontSize = TextSize.ExtraSmallBody
    );

    companion object {
        /**
         * Maps an XML enum value by ordinal, so declaration order has to line up with the
         * attribute's values. It returns null for -1 or for any index past Mini.
         */
        fun fromEnumAttr(enumAttr: Int) = values().getOrNull(enumAttr)
    }
}
