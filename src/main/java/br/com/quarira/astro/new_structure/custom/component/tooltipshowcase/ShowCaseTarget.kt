/*
 * Describes a showcase target's area as bounds, a center point and a radius.
 */
package br.com.quarira.astro.new_structure.custom.component.tooltipshowcase

import android.graphics.Point
import android.graphics.RectF

interface ShowCaseTarget {

    val bounds: RectF

    val point: Point

    val radius: Float

}
