/*
 * Describes one avatar size: its shape, size step, placeholder text size and width and height as
 * dimension resource ids. Each subclass fixes the shape. Square and circle pass one dimension for
 * both sides, while rectangle takes separate width and height.
 */
package br.com.qualanix.designsystem.avatar

import br.com.qualanix.designsystem.text_view.TextSize

sealed class Size(
    val type: DesignSystemAvatarType,
    val size: DesignSystemAvatarSize,
    val placeholderSize: TextSize,
    val width: Int,
    // Square by default
    val height: Int = width
) {
    class SquareSize(
        size: DesignSystemAvatarSize,
        sizeDimen: Int,
        placeholderSize: TextSize
    ) : Size(DesignSystemAvatarType.Square, size, placeholderSize, sizeDimen, sizeDimen)

    class CircleSize(
        size: DesignSystemAvatarSize,
        sizeDimen: Int,
        placeholderSize: TextSize
    ) : Size(DesignSystemAvatarType.Circle, size, placeholderSize, sizeDimen, sizeDimen)

    class RectangleSize(
        size: DesignSystemAvatarSize,
        width: Int,
        height: Int,
        placeholderSize: TextSize
    ) : Size(DesignSystemAvatarType.Rectangle, size, placeholderSize, width, height)
}
