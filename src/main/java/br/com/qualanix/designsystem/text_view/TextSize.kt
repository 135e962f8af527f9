/*
 * Text size steps, each tying an XML enum value to a theme dimension attribute. toPixel resolves
 * it to pixels, which the text view uses both as its size and as the base for line spacing.
 */
package br.com.qualanix.designsystem.text_view

import android.content.Context

import androidx.annotation.AttrRes

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveDimensionAttribute

enum class TextSize(private val enumAttr: Int, @AttrRes private val attr: Int) {
    ExtraLargeTitle(0, R.attr.ds_font_size_title_extra_large),
    LargeTitle(1, R.attr.ds_font_size_title_large),
    MediumTitle(2, R.attr.ds_font_size_title_medium),
    SmallTitle(3, R.attr.ds_font_size_title_small),
    ExtraSmallTitle(4, R.attr.ds_font_size_title_extra_small),
    Body(5, R.attr.ds_font_size_body),
    SmallBody(6, R.attr.ds_font_size_body_small),
    ExtraSmallBody(7, R.attr.ds_font_size_body_extra_small);

    internal fun toPixel(context: Context): Float = context.resolveDimensionAttribute(attr)

    companion object {
        // Returns null when no entry has this value, for example -1.
        fun fromEnumAttr(enumAttr: Int): TextSize? = values().find { it.enumAttr == enumAttr }
    }
}
