/*
 * Ties each avatar shape to its background drawable and to a theme attribute for its corner
 * radius. getBorderRadius resolves that attribute against the given Context, so the radius follows
 * the current theme.
 */
package br.com.qualanix.designsystem.avatar

import android.content.Context

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveDimensionAttribute

enum class DesignSystemAvatarType(
    @DrawableRes internal val background: Int,
    @AttrRes private val borderRadius: Int
) {
    Square(
        R.drawable.ds_avatar_square_background,
        R.attr.ds_border_radius_large
    ),
    Circle(
        R.drawable.ds_avatar_circle_background,
        R.attr.ds_border_radius_circle
    ),
    Rectangle(
        R.drawable.ds_avatar_rectangle_background,
        R.attr.ds_border_radius_medium
    );

    fun getBorderRadius(context: Context) = context.resolveDimensionAttribute(borderRadius)

    companion object {
        // Maps the XML enum value to the entry at that ordinal, so the declaration order must
        // match the attribute's values; negative or too-large values give null.
        fun fromEnumAttr(enumAttr: Int) = values()
            .getOrNull(enumAttr)
    }
}
