/*
 * Resolves a badge type and size to the dimension resources used when measuring, from a fixed
 * table of all four combinations.
 */
package br.com.qualanix.designsystem.avatar_more

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.avatar_more.DesignSystemAvatarMoreSize.Medium
import br.com.qualanix.designsystem.avatar_more.DesignSystemAvatarMoreSize.Small
import br.com.qualanix.designsystem.avatar_more.Size.CircleSize
import br.com.qualanix.designsystem.avatar_more.Size.SquareSize

internal object SizeHelper {
    private val sizes = listOf(
        SquareSize(Small, R.dimen._ds_avatar_more_square_small_size),
        SquareSize(Medium, R.dimen._ds_avatar_more_square_medium_size),
        CircleSize(Small, R.dimen._ds_avatar_more_circle_small_size),
        CircleSize(Medium, R.dimen._ds_avatar_more_circle_medium_size)
    )

    /**
     * Matches on both type and size. The fallback to the first entry, small square, cannot trigger
     * while the table lists all four enum combinations.
     */
    fun from(
        type: DesignSystemAvatarMoreType,
        size: DesignSystemAvatarMoreSize
    ): Size =
        sizes
            .firstOrNull { it.type == type && it.size == size }
            ?: sizes.first()
}
