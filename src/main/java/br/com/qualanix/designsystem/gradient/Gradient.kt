/*
 * Describes a rectangular linear gradient by theme attribute ids and builds a GradientDrawable
 * only when given a Context, because the colors and the stroke width are resolved against that
 * context's theme. As a data class, two gradients with the same attributes compare equal.
 */
package br.com.qualanix.designsystem.gradient

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.annotation.AttrRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

data class Gradient(
    @AttrRes internal val startColor: Int,
    @AttrRes internal val endColor: Int,
    @AttrRes internal val centerColor: Int? = null,
    @AttrRes internal val strokeWidth: Int = R.attr.ds_border_width_small,
    @AttrRes internal val strokeColor: Int? = null,
    internal val gradientOrientation: Orientation = Orientation.TopToBottom
) {

    internal fun toDrawable(context: Context): GradientDrawable {
        // Colors are listed as start, then the optional center, then end, so the drawable gets
        // either two or three color stops.
        val gradientColors = mutableListOf(context.resolveColorAttribute(startColor))
        centerColor?.let { gradientColors.add(context.resolveColorAttribute(it)) }
        gradientColors.add(context.resolveColorAttribute(endColor))

        return GradientDrawable().apply {
            colors = gradientColors.toIntArray()
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            orientation = gradientOrientation.drawableOrientation
            // A stroke is drawn only when strokeColor is set, so strokeWidth alone has no effect.
            strokeColor?.let { setStroke(context.resolveDimensionPixelAttribute(strokeWidth), context.resolveColorAttribute(it)) }
        }
    }

}
