/*
 * Text view styled by design-system tokens: size, weight and line height come from XML attributes
 * at construction or from the setters later, and each is resolved through the current theme. Size
 * and line height are kept in fields, so changing either one recomputes line spacing from both.
 */
package br.com.qualanix.designsystem.text_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import br.com.qualanix.designsystem.R

import com.google.android.material.textview.MaterialTextView

class DesignSystemTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    /**
     * Declared above the init block so these defaults exist before handleAttributes calls the
     * setters.
     */
    private var textSize: TextSize = TextSize.Body
    private var lineHeight: LineHeight = LineHeight.Default

    fun setTextSize(size: TextSize) {
        textSize = size
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toPixel(context))
        updateLineHeight()
    }

    fun setFontWeight(fontWeight: FontWeight) {
        typeface = fontWeight.toTypeface(context)
    }

    fun setLineHeight(lineHeight: LineHeight) {
        this.lineHeight = lineHeight
        updateLineHeight()
    }

    init {
        includeFontPadding = false
        handleAttributes(attrs)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.DesignSystemTextView,
                0,
                0
            )

        val attributesHelper = DesignSystemTextViewAttributesHelper(array)
        setTextSize(attributesHelper.textSize)
        setFontWeight(attributesHelper.fontWeight)
        setLineHeight(attributesHelper.lineHeight)

        array.recycle()
    }

    // Line spacing is the text size in pixels scaled by the line height multiplier.
    private fun updateLineHeight() {
        // For 16px text and a 1.5 multiplier this adds 24px, and the 0 multiplier makes that
        // amount the whole line height.
        setLineSpacing(textSize.toPixel(context) * lineHeight.toMultiplier(context), 0F)
    }
}
