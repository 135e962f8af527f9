/*
 * Sets all four compound drawables of a TextView from resource ids.
 */
package br.com.qualanix.designsystem.utils

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.updateDrawables(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0,
) {
    // An id of 0 means no drawable on that side, so any side left out is cleared.
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
