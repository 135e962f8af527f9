/*
 * A view that draws a filled strip of fixed height. At construction it reads its styled XML
 * attributes through DesignSystemDivisorHelper, stores the pixel height and sets the background
 * color. During layout it forces its height to that stored value.
 */
package br.com.qualanix.designsystem.divisor

import android.content.Context
import android.util.AttributeSet
import android.view.View

import br.com.qualanix.designsystem.R

class DesignSystemDivisor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

  private var size: Int = 0

  init {
    handleAttributes(attrs)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The height is always EXACTLY size, whatever the parent asks for. Only the width follows the
    // parent's measure spec.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY))
  }

  private fun handleAttributes(attrs: AttributeSet?) {
    val styleArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.DesignSystemDivisor, 0, 0
    )

    val helper = DesignSystemDivisorHelper(context, styleArray)

    setDivisorSizeAttribute(helper)
    setDivisorColorAttribute(helper)

    // The helper reads every value in its own constructor, so the array can be recycled once both
    // setters have run.
    styleArray.recycle()
  }

  private fun setDivisorSizeAttribute(helper: DesignSystemDivisorHelper) {
    size = helper.size
  }

  private fun setDivisorColorAttribute(helper: DesignSystemDivisorHelper) {
    setBackgroundColor(helper.color)
  }
}
