/*
 * Resolves the divisor's XML attributes into a pixel size and a color when the helper is
 * constructed. The TypedArray is not needed after that, so the caller can recycle it.
 */
package br.com.qualanix.designsystem.divisor

import android.content.Context
import android.content.res.TypedArray

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveColorAttribute

private const val SIZE_DEFAULT = 0
private const val SIZE_BIG = 1

class DesignSystemDivisorHelper (context: Context, array: TypedArray) {
  private val sizeEnum = array.getInt(R.styleable.DesignSystemDivisor_ds_divisor_size, SIZE_DEFAULT)
  /**
   * Any enum value other than SIZE_BIG, including an absent attribute, selects the default
   * dimension.
   */
  val size = context.resources.getDimensionPixelSize(
      if (sizeEnum == SIZE_BIG) R.dimen._ds_divisor_big else R.dimen._ds_divisor_default
  )
  /**
   * If no color is set, the theme's ds_color_neutral_light color is used.
   */
  val color =
      array.getColor(
          R.styleable.DesignSystemDivisor_ds_divisor_color,
          context.resolveColorAttribute(R.attr.ds_color_neutral_light)
      )
}
