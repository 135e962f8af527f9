/*
 * Lists the badge shapes, each with a background drawable and a border-radius theme attribute.
 * fromEnumAttr selects by ordinal, so 0 gives Square, 1 gives Circle and anything else gives null.
 */
package br.com.qualanix.designsystem.avatar_more

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R

enum class DesignSystemAvatarMoreType(
    @DrawableRes internal val background: Int,
    @AttrRes private val borderRadius: Int
) {
    Square(
        background = R.drawable.ds_avatar_more_square_background,
        borderRadius = R.attr.ds_border_radius_large
    ),
    Circle(
        background = R.drawable.ds_avatar_more_circle_background,
        borderRadius = R.attr.ds_border_radius_circle
    );

    companion object {
        fun fromEnumAttr(enumAttr: Int): DesignSystemAvatarMoreType? =
            values().getOrNull(enumAttr)
    }
}
