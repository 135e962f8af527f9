/*
 * Maps each XML enum index to a theme attribute that holds a typeface. fromEnumAttr returns null
 * when no index matches, and toTypeface resolves the typeface against the given context's theme.
 */
package br.com.qualanix.designsystem.title_view

import android.content.Context
import android.graphics.Typeface
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveTypefaceAttribute

enum class TitleFont(
  private val enumAttr: Int,
  private val attr: Int
) {
  RobotoRegular(0, R.attr.ds_font_weight_regular),
  RobotoMedium(1, R.attr.ds_font_weight_medium),
  RobotoBold(2, R.attr.ds_font_weight_bold),
  GooperBlack(3, R.attr.ds_font_gooper_black),
  GooperSemiBold(4, R.attr.ds_font_gooper_semi_bold),
  GooperBlackItalic(5, R.attr.ds_font_gooper_black_italic),
  GooperSemiBoldItalic(6, R.attr.ds_font_gooper_semi_bold_italic);

  companion object {
    /**
     * Linear search over the entries, so 4 gives GooperSemiBold and -1 gives null.
     */
    internal fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
  }

  internal fun toTypeface(context: Context): Typeface = context.resolveTypefaceAttribute(attr = attr)
}
