package br.com.quarira.astro.new_structure.extension

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Runs a block only when a non-null Context or Activity is available.
 */
inline fun Context?.runInSafeContext(action: Context.() -> Unit) {
    if (this != null) action(this)
}

inline fun Fragment?.runInSafeContext(action: Context.() -> Unit) {
    // A detached fragment yields a null context, so the block is skipped.
    this?.context?.let { action(it) }
}

inline fun Fragment?.runInSafeActivity(action: Activity.() -> Unit) {
    this?.activity?.let { action(it) }
}
