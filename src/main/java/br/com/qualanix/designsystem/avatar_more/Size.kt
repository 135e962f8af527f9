/*
 * Pairs a badge type and size with dimension resources for width and height. Each subclass fixes
 * the type and passes one dimension for both sides, so both subclasses produce equal width and
 * height.
 */
package br.com.qualanix.designsystem.avatar_more

import androidx.annotation.DimenRes

internal sealed class Size(
    val type: DesignSystemAvatarMoreType,
    val size: DesignSystemAvatarMoreSize,
    @DimenRes val width: Int,
    @DimenRes val height: Int = width
) {
    class SquareSize(size: DesignSystemAvatarMoreSize, @DimenRes sizeDimen: Int) : Size(
        type = DesignSystemAvatarMoreType.Square,
        size = size,
        width = sizeDimen,
        height = sizeDimen
    )

    class CircleSize(size: DesignSystemAvatarMoreSize, @DimenRes sizeDimen: Int) : Size(
        type = DesignSystemAvatarMoreType.Circle,
        size = size,
        width = sizeDimen,
        height = sizeDimen
    )
}
