/*
 * Draws a pulsing loader of two concentric circles in one paint colour, whose sizes and alphas
 * move in opposite directions. A ValueAnimator drives the motion. On each frame it passes its 0–1
 * value to updateValues, which rewrites the size and alpha fields, and then invalidate makes
 * onDraw paint them. The animator runs only while the view is both attached and VISIBLE; the
 * attach, detach and visibility callbacks start and cancel it.
 */
package br.com.qualanix.designsystem.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.resolveColorAttribute

import kotlin.math.roundToInt

@Suppress("unused", "MemberVisibilityCanBePrivate")
class DesignSystemLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val minSize = context.getDimensionPixelSize(R.dimen._ds_loading_min_size)
    private val maxSize = context.getDimensionPixelSize(R.dimen._ds_loading_max_size)
    /**
     * Both circles are centred in the maxSize square that onMeasure forces, so each fits even at
     * its largest size.
     */
    private val center = (maxSize / 2).toFloat()

    private val circlesPaint = Paint().apply {
        isAntiAlias = true
        color = context.resolveColorAttribute(R.attr.ds_color_primary_main)
    }

    /**
     * These starting sizes and alphas last only until the first animator update replaces them.
     */
    private var innerCircleSize: Float = minSize.toFloat()
    private var innerCircleAlpha: Int = MIN_ALPHA

    private var outerCircleSize: Float = maxSize.toFloat()
    private var outerCircleAlpha: Int = MAX_ALPHA

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = ANIMATION_DURATION
        // REVERSE with INFINITE repeats runs 0→1 and then 1→0 forever, so the circles trade sizes
        // smoothly instead of jumping back.
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        interpolator = AnimationUtils.loadInterpolator(context, R.anim.ds_loading_interpolator)
        addUpdateListener {
            updateValues(it.animatedValue as Float)
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // The animator is cancelled for any state other than VISIBLE, or when the view is
        // detached, so a hidden loader stops redrawing.
        if (visibility == VISIBLE && isAttachedToWindow) {
            animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored, and the view is always exactly maxSize by
        // maxSize pixels.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Draws outer circle
        circlesPaint.alpha = outerCircleAlpha
        canvas.drawCircle(center, center, outerCircleSize / 2, circlesPaint)

        // Draws inner circle
        circlesPaint.alpha = innerCircleAlpha
        canvas.drawCircle(center, center, innerCircleSize / 2, circlesPaint)
    }

    private fun updateValues(fraction: Float) {
        // Updates inner circle properties
        innerCircleSize = minSize + ((maxSize - minSize) * fraction)
        // 124 is MAX_ALPHA minus MIN_ALPHA, which keeps both alphas within 3–127. At fraction 0.5
        // each circle gets alpha 65 and the midpoint size.
        val alphaAnimationValue = 124 * fraction
        innerCircleAlpha = (MAX_ALPHA - alphaAnimationValue).roundToInt()

        // Updates outer circle properties
        outerCircleSize = maxSize - ((maxSize - minSize) * fraction)
        outerCircleAlpha = (MIN_ALPHA + alphaAnimationValue).roundToInt()
    }
}
