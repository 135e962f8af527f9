/*
 * Reads the three text attributes eagerly in its constructor, so the caller can recycle the array
 * right after building it.
 */
package br.com.qualanix.designsystem.text_view

import android.content.res.TypedArray

import br.com.qualanix.designsystem.R

internal class DesignSystemTextViewAttributesHelper(array: TypedArray) {
    private val attrsTextSize =
        array.getInt(R.styleable.DesignSystemTextView_ds_text_size, -1)
    private val attrsFontWeight =
        array.getInt(R.styleable.DesignSystemTextView_ds_text_font_weight, -1)
    private val attrsLineHeight =
        array.getInt(R.styleable.DesignSystemTextView_ds_text_line_height, -1)

    /**
     * An unset attribute reads -1 and matches no entry, so fromEnumAttr returns null and the
     * default applies.
     */
    val textSize = TextSize.fromEnumAttr(attrsTextSize) ?: TextSize.Body
    val fontWeight = FontWeight.fromEnumAttr(attrsFontWeight) ?: FontWeight.Regular
    val lineHeight = LineHeight.fromEnumAttr(attrsLineHeight) ?: LineHeight.Default
}
