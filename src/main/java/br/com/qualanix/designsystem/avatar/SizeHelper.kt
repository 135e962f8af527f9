/*
 * Holds a fixed table of shape and size-step combinations and looks one up by both. Width and
 * height are stored as dimension resource ids, not pixels, so callers must resolve them before
 * use.
 */
package br.com.qualanix.designsystem.avatar

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.TextSize

internal object SizeHelper {

    /**
     * The first entry, Square Small, doubles as the fallback for from. Rectangle Small and Medium
     * use a placeholder text one step larger than the square and circle entries of the same step.
     */
    private val sizes = listOf(
        // Square Sizes
        Size.SquareSize(
            DesignSystemAvatarSize.Small,
            R.dimen._ds_avatar_square_small_size,
            TextSize.SmallTitle
        ),
        Size.SquareSize(
            DesignSystemAvatarSize.Medium,
            R.dimen._ds_avatar_square_medium_size,
            TextSize.MediumTitle
        ),
        Size.SquareSize(
            DesignSystemAvatarSize.Large,
            R.dimen._ds_avatar_square_large_size,
            TextSize.ExtraLargeTitle
        ),

        // Circle Sizes
        Size.CircleSize(
            DesignSystemAvatarSize.Small,
            R.dimen._ds_avatar_circle_small_size,
            TextSize.SmallTitle
        ),
        Size.CircleSize(
            DesignSystemAvatarSize.Medium,
            R.dimen._ds_avatar_circle_medium_size,
            TextSize.MediumTitle
        ),
        Size.CircleSize(
            DesignSystemAvatarSize.Large,
            R.dimen._ds_avatar_circle_large_size,
            TextSize.ExtraLargeTitle
        ),

        // Rectangle Sizes
        Size.RectangleSize(
            DesignSystemAvatarSize.Small,
            R.dimen._ds_avatar_rectangle_small_width_size,
            R.dimen._ds_avatar_rectangle_small_height_size,
            TextSize.MediumTitle
        ),
        Size.RectangleSize(
            DesignSystemAvatarSize.Medium,
            R.dimen._ds_avatar_rectangle_medium_width_size,
            R.dimen._ds_avatar_rectangle_medium_height_size,
            TextSize.ExtraLargeTitle
        ),
        Size.RectangleSize(
            DesignSystemAvatarSize.Large,
            R.dimen._ds_avatar_rectangle_medium_width_size,
            R.dimen._ds_avatar_rectangle_medium_height_size,
            TextSize.ExtraLargeTitle
        )
    )

    /**
     * Compares both enum constants. All nine shape and step pairs are in the table, so the
     * fallback to the first entry only applies if entries are removed. Example: from(Circle,
     * Medium) returns the entry with _ds_avatar_circle_medium_size and MediumTitle.
     */
    fun from(type: DesignSystemAvatarType, size: DesignSystemAvatarSize): Size =
        sizes.firstOrNull { it.type == type && it.size == size } ?: sizes.first()
}
