/*
 * Draws an image clipped to its background's outline and strokes a rounded border on top of it. It
 * redraws whenever the radius or the border colour changes.
 */
package br.com.qualanix.designsystem.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

internal class AvatarImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var borderRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val borderHelper = AvatarBorderHelper(context)

    private val borderRect = RectF()

    var borderColor: AvatarBorderHelper.Color = AvatarBorderHelper.Color.Default
        set(value) {
            field = value

            // The colour goes into the helper's Paint first, so the invalidate below redraws with
            // the new colour.
            borderHelper.applyColor(value)

            invalidate()
        }

    init {
        setupBackgroundClip()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The border is drawn after the image so that it sits on top.
        drawBorder(canvas)
    }

    private fun setupBackgroundClip() {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }

    private fun drawBorder(canvas: Canvas) {
        // The rect is reset to the full view bounds on every draw, so a size change needs no extra
        // handling.
        borderRect.set(0f, 0f, width.toFloat(), height.toFloat())

        canvas.drawRoundRect(
            borderRect,
            borderRadius,
            borderRadius,
            borderHelper.borderPaint
        )
    }
}
