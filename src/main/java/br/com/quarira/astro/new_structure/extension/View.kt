/*
 * Extension helpers for Android views that set visibility and enabled state, inflate layouts,
 * toggle the soft keyboard, edit layout params, read and write EditText text, and run animations.
 * The visibility helpers go through show and hide, and showIf picks between them. Expand and
 * collapse change the view's layout height on every animation frame and then request a new layout.
 * The fades use the view's property animator, and the open and close effects use a circular reveal
 * sized by radius, so the view should already have been measured.
 */
package br.com.quarira.astro.new_structure.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes

val View.isShow get() = visibility == View.VISIBLE

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * keepInLayout true gives INVISIBLE, so the view still takes up space; false gives GONE, so it
 * takes none.
 */
fun View.hide(keepInLayout: Boolean = false) {
    this.visibility = if (keepInLayout) View.INVISIBLE else View.GONE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.showIf(preCondition: Boolean, keepInLayout: Boolean = false) = if (preCondition) show() else hide(keepInLayout)

/**
 * With attachToRoot false, the parent only supplies the layout params, and the caller must add the
 * returned view itself.
 */
fun ViewGroup.inflateView(@LayoutRes layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

fun View.toggleSoftInput() {
    try {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
    } catch (ex: Exception) {
        // A failure is only logged, with emptyString() standing in when the exception has no
        // message.
        Log.e("EXCEPTION", ex.message ?: emptyString())
    }
}

/**
 * The unchecked cast throws ClassCastException if the params are not a T; assigning them back
 * makes the view lay itself out again with the changes.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(action: (T.() -> Unit)) {
    (layoutParams as T).apply {
        action(this)

        layoutParams = this
    }
}

fun EditText.getContent() = text.toString()

fun EditText.setContent(value: String) = setText(value)

/**
 * Read-only form of getContent; its JVM name keeps it apart from getContent.
 */
val EditText.content: String
    @JvmName("content") get() = getContent()


fun View.startExpandAnimation() {
    // Width is fixed to the parent's width, or unspecified if there is no View parent, and height
    // is unspecified, so measuredHeight becomes the full content height.
    val widthSpec = (parent as? View)?.let { View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY) }
        ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val actualHeight = measuredHeight
    layoutParams.height = 0
    visibility = View.VISIBLE

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // For example, with actualHeight 300 the height is 150 at 0.5; on the last frame it
            // switches to WRAP_CONTENT so the view can still resize later.
            layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (interpolatedTime * actualHeight).toInt()
            requestLayout()
        }
    }
    with(animation) {
        // The duration in milliseconds is the height in dp: 300 px at density 2 gives 150 ms.
        duration = (actualHeight / context.resources.displayMetrics.density).toLong()
        startAnimation(this)
    }
}

fun View.startCollapseAnimation() {
    // This uses the last measured height; a view that was never measured gives 0 here and a zero
    // duration.
    val actualHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            when (interpolatedTime) {
                // The height keeps its last frame's value; startExpandAnimation sets it back to 0
                // before it grows the view.
                1f -> visibility = View.GONE
                else -> {
                    // For example, 300 at 0.25 gives 300 - 75 = 225.
                    layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                    requestLayout()
                }
            }
        }
    }
    with(animation) {
        duration = (actualHeight / context.resources.displayMetrics.density).toLong()
        startAnimation(this)
    }
}

// Fades down to 0.2 alpha and back up, then starts over again.
fun View.createRecursiveFadeInOutAnimation(duration: Long = 1000): ViewPropertyAnimator =
    animateFade(duration, 0.2f).withEndAction {
        animateFade(duration, 1f).withEndAction {
            // Each end action starts a new cycle, so this runs until the view's animator is
            // cancelled (or the view is no longer shown).
            if (isShown) createRecursiveFadeInOutAnimation(duration)
        }
    }

/**
 * It returns the animator so callers can chain end actions, as the repeating fade does.
 */
fun View.animateFade(duration: Long, to: Float) = animate().setDuration(duration).alpha(to)

fun View.showUsingAlpha(duration: Long = 350L) {
    // Alpha is set to 0 before the view is shown, so it never appears fully opaque before the
    // fade.
    alpha = 0f
    show()
    animateFade(duration, 1f)
}

fun View.animateOpenViewFromCenter(onAnimationEndAction: () -> Unit = {}) {
    val animator = ViewAnimationUtils.createCircularReveal(
        this,
        measuredWidth / 2,
        measuredHeight / 2,
        0f,
        radius.toFloat()
    )
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onAnimationEndAction()
        }
    })
    // The view is made visible before start so the reveal is drawn.
    show()
    animator.start()
}

fun View.animateCloseViewToCenter(onAnimationEndAction: () -> Unit = {}) {
    val animator = ViewAnimationUtils.createCircularReveal(
        this,
        measuredWidth / 2,
        measuredHeight / 2,
        radius.toFloat(),
        0f
    )
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onAnimationEndAction()
        }
    })
    // Unlike opening, this never changes visibility, so onAnimationEndAction must hide the view if
    // that is wanted.
    animator.start()
}

/**
 * Half of the longer side: a 400x300 view gives 200.
 */
val View.radius get() = width.coerceAtLeast(height) / 2
