/*
 * Helpers for views: one applies an action to each direct child, the other runs a block once on
 * the next global layout.
 */
package br.com.qualanix.designsystem.utils

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

fun ViewGroup.applyOnChildren(action: (View) -> Unit) {
    for (index in 0 until childCount) action(getChildAt(index))
}

/**
 * Runs the block once, after the next layout pass.
 */
fun View.onGlobalLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before block runs, so block runs once even if it
            // triggers another layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}
