/*
 * Line height steps, each tying an XML enum value to a theme attribute holding a float that
 * multiplies text size to give line spacing.
 */
package br.com.qualanix.designsystem.text_view

import android.content.Context

import androidx.annotation.AttrRes

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveFloatAttribute

enum class LineHeight(
    private val enumAttr: Int,
    @AttrRes private val attr: Int
) {
    Default(0, R.attr.ds_line_height_default),
    Small(1, R.attr.ds_line_height_small),
    Medium(2, R.attr.ds_line_height_medium);

    internal fun toMultiplier(context: Context): Float = context.resolveFloatAttribute(attr)

    companion object {
        // Returns null for unmatched values, letting callers choose a fallback.
        fun fromEnumAttr(enumAttr: Int): LineHeight? = values().find { it.enumAttr == enumAttr }
    }
}
