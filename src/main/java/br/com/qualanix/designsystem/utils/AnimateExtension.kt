/*
 * Animates views by rotating them, or by sliding their height open or shut. expand and collapse
 * only pick the start and end heights and attach the caller's callbacks; slideAnimator drives the
 * change. On every frame it writes the animated value into layoutParams.height and asks for a new
 * layout.
 */
package br.com.qualanix.designsystem.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

private const val ANIMATION_COLLAPSE_DESTINY = 0
private const val ANIMATION_SLIDE_DURATION = 500L

private const val ANIMATION_ROTATE_DURATION = 500L
private const val ANIMATION_ROTATE_ORIGIN = 0f
private const val ANIMATION_ROTATE_DESTINY = 180f

/**
 * When isInitialState is true the view turns to 180 degrees, otherwise back to 0. It animates from
 * whatever rotation the view has now, so calling it twice with the same flag does nothing visible
 * the second time.
 */
fun View.rotationAnimate(isInitialState: Boolean) {
    this.animate().rotation(if (isInitialState) ANIMATION_ROTATE_DESTINY else ANIMATION_ROTATE_ORIGIN)
        .setDuration(ANIMATION_ROTATE_DURATION)
        .start()
}

fun View.expand(doOnStart: () -> Unit = {}, doOnFinish: () -> Unit = {}) {
    // The height is read before measuring, because the measure call below overwrites
    // measuredHeight.
    val start = this.measuredHeight
    this.visibility = View.VISIBLE
    // An exact current width with an unspecified height gives the height the content wants at that
    // width, which becomes the target.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // Example: start 0 and a content height of 240 animate the height from 0 to 240 px over 500
    // ms. After the animation, layoutParams.height keeps that fixed pixel value.
    slideAnimator(this, start, this.measuredHeight).also { animation ->
        animation.doOnEnd { doOnFinish() }
        animation.doOnStart { doOnStart() }
    }.start()
}

fun View.collapse(doOnStart: (Boolean) -> Unit = {}, doOnFinish: () -> Unit = {}) {
    val start = this.measuredHeight
    slideAnimator(this, start, ANIMATION_COLLAPSE_DESTINY).also { animation ->
        animation.doOnEnd {
            // The view is hidden only after the height reaches 0, so it stays visible while it
            // shrinks.
            this.isVisible = false
            doOnFinish()
        }
        animation.doOnStart { doOnStart(false) }
    }.start()
}

private fun slideAnimator(view: View, start: Int, end: Int): ValueAnimator {
    return ObjectAnimator.ofInt(start, end).let { animation ->
        animation.interpolator = FastOutSlowInInterpolator()
        animation.duration = ANIMATION_SLIDE_DURATION
        // view.layoutParams must already be set when the animation runs, since it is written on
        // every frame.
        animation.addUpdateListener { valueAnimator ->
            view.layoutParams.height = valueAnimator.animatedValue as Int
            view.requestLayout()
        }
        animation
    }
}
