/*
 * Reads the title size and font enum indices. The -1 used for a missing attribute matches no
 * entry, so ExtraLargeTitle and RobotoRegular apply as defaults.
 */
package br.com.qualanix.designsystem.title_view

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

class DesignSystemTitleViewAttributesHelper(array: TypedArray) {
  private val attrsTitleSize = array.getInt(R.styleable.DesignSystemTitleView_ds_title_size, -1)
  private val attrsFont = array.getInt(R.styleable.DesignSystemTitleView_ds_title_font, -1)

  val titleSize = TitleSize.fromEnumAttr(attrsTitleSize) ?: TitleSize.ExtraLargeTitle
  val titleFont = TitleFont.fromEnumAttr(attrsFont) ?: TitleFont.RobotoRegular
}
