/*
 * Square image view that clips its content to the background shape and then strokes a rounded
 * border over it. Size, corner radius and border paint are mutable state, and each setter stores
 * the new value and invalidates so the next draw uses it. When the outline is off, the same stroke
 * is drawn with a transparent paint, so no border is visible.
 */
package br.com.qualanix.designsystem.thumbnail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewOutlineProvider

import androidx.appcompat.widget.AppCompatImageView

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionAttribute

internal class DesignSystemThumbnailImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Same stroke width as outlinePaint but transparent; used when the outline is off.
     */
    private val noOutlinePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.TRANSPARENT
        strokeWidth = context.resolveDimensionAttribute(R.attr.ds_border_width_medium)
    }

    private val outlinePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = context.resolveColorAttribute(R.attr.ds_color_neutral_light)
        strokeWidth = context.resolveDimensionAttribute(R.attr.ds_border_width_medium)
    }

    /**
     * Reused on every draw to avoid allocating in onDraw.
     */
    private val borderRect = RectF()
    /**
     * Starts at the giant size until setSize replaces it; onMeasure reads it.
     */
    private var imageSize = context.getDimensionPixelSize(R.dimen._ds_thumbnail_giant_size)
    internal var borderRadius =
        context.resolveDimensionAttribute(R.attr.ds_border_radius_large)
        set(value) {
            field = value
            invalidate()
        }
    private var borderPaint = noOutlinePaint

    init {
        setupBackgroundClip()
    }

    // The view is always measured as an exact square of imageSize.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(imageSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(imageSize, MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing the image first places the border on top of it.
        super.onDraw(canvas)
        drawBorder(canvas)
    }

    private fun setupBackgroundClip() {
        setBackgroundResource(R.drawable.ds_thumbnail_background)
        outlineProvider = ViewOutlineProvider.BACKGROUND
        // Clipping to the background outline gives the image the background drawable's shape.
        clipToOutline = true
    }

    private fun drawBorder(canvas: Canvas) {
        // The rect covers the full view, so the stroke is centred on the view's edges.
        borderRect.set(0F, 0F, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint)
    }

    fun setSize(size: Int) {
        imageSize = size
        invalidate()
    }

    fun applyOutline(outline: Boolean) {
        borderPaint = if (outline) outlinePaint else noOutlinePaint
        invalidate()
    }
}
