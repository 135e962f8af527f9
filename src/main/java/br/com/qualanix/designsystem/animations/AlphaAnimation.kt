/*
 * Fades a view in or out over 200 ms with its ViewPropertyAnimator and switches visibility at the
 * matching end of the fade.
 */
package br.com.qualanix.designsystem.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

private const val ALPHA_DURATION_MILLIS = 200L

private const val ALPHA_FULL_VISIBLE = 1F

private const val ALPHA_FULL_HIDDEN = 0.0F

fun View.animateAlpha(show: Boolean) {
    val view = this
    view.animate()
        .alpha(if (show) ALPHA_FULL_VISIBLE else ALPHA_FULL_HIDDEN)
        .setDuration(ALPHA_DURATION_MILLIS)
        .setListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator?) {
                // The view becomes visible as the fade-in starts, and the fade begins from
                // whatever alpha the view already has.
                if (show) view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The view is hidden only once the fade-out ends, and INVISIBLE keeps its layout
                // space.
                if (!show) view.visibility = View.INVISIBLE
            }
        })
        .start()
}
