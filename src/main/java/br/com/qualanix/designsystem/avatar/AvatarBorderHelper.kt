/*
 * Holds one reusable stroke Paint for avatar borders, with its width and colour resolved from
 * theme attributes.
 */
package br.com.qualanix.designsystem.avatar

import android.content.Context
import android.graphics.Paint
import androidx.annotation.AttrRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionAttribute

internal class AvatarBorderHelper(private val context: Context) {

    val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = resolveColorAttribute(context, Color.Default.colorAttr)
        strokeWidth = resolveDimensionAttribute(context, R.attr.ds_border_width_large)
    }

    /**
     * Only changes the shared Paint, so the owning view has to invalidate to redraw with it, as
     * AvatarImage does.
     */
    fun applyColor(color: Color) {
        borderPaint.color = resolveColorAttribute(context, color.colorAttr)
    }

    /**
     * Maps border states to theme colour attributes, which are resolved against the helper's
     * context each time applyColor runs.
     */
    enum class Color(@AttrRes val colorAttr: Int) {
        Default(R.attr.ds_color_primary_lightest),
        Selected(R.attr.ds_color_primary_main),
        Disabled(R.attr.ds_color_neutral_medium)
    }
}
