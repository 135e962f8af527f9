/*
 * Describes a view as a showcase target by measuring its place in the window each time point or
 * bounds is read, so both follow the view if it moves. The corner radius is worked out once, from
 * the view's background.
 */
package br.com.quarira.astro.new_structure.custom.component.tooltipshowcase

import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

class ViewTarget(val view: View) : ShowCaseTarget {

    companion object {
        private const val FIND_GRADIENT_DRAWABLE_MAX_ATTEMPTS = 3
    }

    override val point: Point
        get() = calculatePosition()

    /**
     * Always 0 below API N, where GradientDrawable.cornerRadius is not available; the value is
     * fixed after the first read.
     */
    override val radius: Float by lazy {
        var radius = 0f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val drawable = findGradientDrawable(view.background, 0)
            if (drawable != null) {
                radius = drawable.cornerRadius
            }
        }
        radius
    }

    override val bounds: RectF
        get() = calculateBounds()

    private fun calculatePosition(): Point {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // A window location of (100, 200) and a size of 80x40 give the centre (140, 220).
        val x = location[0] + (view.width / 2)
        val y = location[1] + (view.height / 2)
        return Point(x, y)
    }

    private fun calculateBounds(): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        // The same view gives bounds (100, 200, 180, 240).
        val right = (location[0] + view.measuredWidth).toFloat()
        val bottom = (location[1] + view.measuredHeight).toFloat()
        return RectF(left, top, right, bottom)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun findGradientDrawable(
        drawable: Drawable?,
        attempt: Int
    ): GradientDrawable? {
        // Attempts 0 to 2 check the background, its current drawable and that drawable's current
        // one; a drawable whose current is itself ends here after three attempts.
        if (attempt >= FIND_GRADIENT_DRAWABLE_MAX_ATTEMPTS || drawable == null) {
            return null
        }
        return if (drawable is GradientDrawable) {
            drawable
        } else {
            findGradientDrawable(drawable.current, attempt + 1)
        }
    }
}
