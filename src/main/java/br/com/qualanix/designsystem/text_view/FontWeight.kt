/*
 * Font weights a text view can pick, each tying an XML enum value to a theme attribute that holds
 * its typeface.
 */
package br.com.qualanix.designsystem.text_view

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.AttrRes

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveTypefaceAttribute

enum class FontWeight(private val enumAttr: Int, @AttrRes private val attr: Int) {
    Regular(0, R.attr.ds_font_weight_regular),
    Medium(1, R.attr.ds_font_weight_medium),
    Bold(2, R.attr.ds_font_weight_bold),
    GooperBlack(3, R.attr.ds_font_gooper_black),
    GooperSemiBold(4, R.attr.ds_font_gooper_semi_bold),
    GooperBlackItalic(5, R.attr.ds_font_gooper_black_italic),
    GooperSemiBoldItalic(6, R.attr.ds_font_gooper_semi_bold_italic);

    /**
     * Resolved through the context's theme, so the result can differ between themes.
     */
    internal fun toTypeface(context: Context): Typeface = context.resolveTypefaceAttribute(attr)

    companion object {
        // Linear search by enum value; returns null for any value no entry declares, such as -1.
        internal fun fromEnumAttr(enumAttr: Int): FontWeight? = values().find { it.enumAttr == enumAttr }
    }
}
