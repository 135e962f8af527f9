/*
 * Text view for titles that applies a font and a pixel text size, both resolved from design-system
 * theme attributes. At construction it reads the XML attributes through the helper and applies
 * them, and the public setters can replace them later.
 */
package br.com.qualanix.designsystem.title_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import br.com.qualanix.designsystem.R
import com.google.android.material.textview.MaterialTextView

/**
 * DesignSystem title view component
 */
class DesignSystemTitleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

  init {
    includeFontPadding = false
    handleAttributes(attrs)
  }

  private fun handleAttributes(attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(
      attrs, R.styleable.DesignSystemTitleView, 0, 0
    )
    val helper = DesignSystemTitleViewAttributesHelper(typedArray)
    setTitleFont(helper.titleFont)
    setTitleSize(helper.titleSize)
    typedArray.recycle()
  }

  /**
   * Set title font
   */
  fun setTitleFont(font: TitleFont) {
    typeface = font.toTypeface(context)
  }

  /**
   * Set title size
   */
  fun setTitleSize(size: TitleSize) {
    // The size is already in pixels from the theme dimension, so the PX unit keeps it from being
    // scaled a second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toPixel(context))
  }
}
