/*
 * Draws its own content: a row of fixed-size square fields, one per PIN position, each with a
 * background chosen by focus and error state and the typed character centred inside. onMeasure
 * sizes the view to fit that row exactly. onDraw never calls the superclass, so the normal text
 * and cursor are not drawn. showError and hideError only flip a flag and invalidate.
 */
package br.com.qualanix.designsystem.input_pin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

internal class InputPinEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * Read on every draw; the error background overrides focus styling for all fields.
     */
    private var isShowingError = false

    private val padding = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_3)
    private val pinLength = resources.getInteger(R.integer._ds_input_pin_default_length)
    private val pinFieldSize = resources.getDimensionPixelSize(R.dimen._ds_input_pin_field_size)

    private val pinBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.ds_input_pin_background)
    private val focusedPinBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.ds_input_pin_focused_background)
    private val errorPinBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.ds_input_pin_error_background)

    /**
     * Reused on each draw; drawCharacterAt overwrites it with text bounds, so the field's right
     * and bottom are passed in as values first.
     */
    private val rectBounds = Rect()

    fun showError() {
        isShowingError = true
        invalidate()
    }

    fun hideError() {
        isShowingError = false
        invalidate()
    }

    // Keeps the cursor always at the end of the typed pin
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        text?.let { setSelection(it.length) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs; for example, 4 fields of 48px with 8px padding give
        // 4*48 + 3*8 = 216 by 48.
        val width = (pinLength * pinFieldSize) + (padding * (pinLength - 1))
        val height = pinFieldSize
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas?) {
        for (position in 0 until pinLength) {
            // For example, with 48px fields and 8px padding, position 2 spans left 112 to right
            // 160.
            val left = (pinFieldSize + padding) * position
            val top = 0
            val right = left + pinFieldSize
            val bottom = pinFieldSize

            rectBounds.set(left, top, right, bottom)

            canvas?.also { drawBackgroundAt(it, position, rectBounds) }
            canvas?.also { drawCharacterAt(it, position, rectBounds.right, rectBounds.bottom) }
        }
    }

    private fun drawBackgroundAt(canvas: Canvas, position: Int, rectBounds: Rect) {
        val background = when {
            // Only the single field chosen by shouldDrawFocusedField is highlighted, and only
            // while the view has focus and no error is shown.
            hasFocus() && shouldDrawFocusedField(position) && !isShowingError -> focusedPinBackground
            !isShowingError -> pinBackground
            else -> errorPinBackground
        }
        background?.apply {
            bounds = rectBounds
            draw(canvas)
        }
    }

    private fun drawCharacterAt(canvas: Canvas, position: Int, right: Int, bottom: Int) {
        // getOrNull leaves fields past the typed length empty, showing only their background.
        text?.getOrNull(position)?.let { char ->
            paint.getTextBounds(char.toString(), 0, char.toString().length, rectBounds)
            val textHeight = rectBounds.height()
            val textWidth = paint.measureText(char.toString())
            // Centres the glyph: right minus half a field is the field's centre, so with right
            // 160, size 48 and a 10px glyph, x = 136 - 5 = 131; y places the baseline half the
            // glyph height below the centre.
            val x: Float = (right - pinFieldSize / 2) - (textWidth / 2)
            val y: Float = ((bottom - pinFieldSize / 2) + (textHeight / 2)).toFloat()
            canvas.drawText(char.toString(), x, y, paint)
        }
    }

    // Focused field is the next empty one, or the last one when the pin is complete
    private fun shouldDrawFocusedField(position: Int): Boolean {
        // For example, with 2 characters typed position 2 is focused; with all 4 of 4 typed,
        // position 3 stays focused.
        val length = text?.length ?: 0
        val isEmptyPosition = position == length
        val isLastPosition = length == pinLength && position == pinLength - 1
        return isEmptyPosition || isLastPosition
    }
}
