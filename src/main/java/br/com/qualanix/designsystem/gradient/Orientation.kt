/*
 * Gives public names to the eight GradientDrawable directions, so Gradient callers can pick a
 * direction without using the platform enum; each entry maps to one GradientDrawable.Orientation
 * value.
 */
package br.com.qualanix.designsystem.gradient

import android.graphics.drawable.GradientDrawable

enum class Orientation(internal val drawableOrientation: GradientDrawable.Orientation) {
    TopToBottom(GradientDrawable.Orientation.TOP_BOTTOM),
    TopRightToBottomLeft(GradientDrawable.Orientation.TR_BL),
    RightToLeft(GradientDrawable.Orientation.RIGHT_LEFT),
    BottomRightToTopLeft(GradientDrawable.Orientation.BR_TL),
    BottomToTop(GradientDrawable.Orientation.BOTTOM_TOP),
    BottomLeftToTopRight(GradientDrawable.Orientation.BL_TR),
    LeftToRight(GradientDrawable.Orientation.LEFT_RIGHT),
    TopLeftToBottomRight(GradientDrawable.Orientation.TL_BR),
}
