/*
 * Maps each XML enum index to a theme dimension attribute for title text size. toPixel resolves
 * that dimension in the given context.
 */
package br.com.qualanix.designsystem.title_view

import android.content.Context
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveDimensionAttribute

enum class TitleSize(private val enumAttr: Int, private val attr: Int) {
  ExtraLargeTitle(0, R.attr.ds_font_size_title_extra_large),
  LargeTitle(1, R.attr.ds_font_size_title_large),
  MediumTitle(2, R.attr.ds_font_size_title_medium),
  SmallTitle(3, R.attr.ds_font_size_title_small),
  ExtraSmallTitle(4, R.attr.ds_font_size_title_extra_small);

  internal fun toPixel(context: Context) = context.resolveDimensionAttribute(attr)

  companion object {
    // For example, 2 gives MediumTitle, and any index outside 0 to 4 gives null, which lets
    // callers choose a default.
    fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
  }
}
