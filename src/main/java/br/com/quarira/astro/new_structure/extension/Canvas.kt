/*
 * Draws filled or stroked isosceles triangles on a Canvas around a centre point.
 */
package br.com.quarira.astro.new_structure.extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

fun Canvas.drawTriangle(x: Float, y: Float, width: Int, paint: Paint, basePadding: Int = 0) {
    // Integer division. For example, x=10, y=10, width=10 puts the apex at (10,5) and the base at
    // (5,15)-(15,15). basePadding widens only the base.
    val halfWidth = width / 2
    val path = Path()
    path.moveTo(x, y - halfWidth) // Top
    path.lineTo(x - halfWidth - basePadding, y + halfWidth) // Bottom left
    path.lineTo(x + halfWidth + basePadding, y + halfWidth) // Bottom right
    path.lineTo(x, y - halfWidth) // Back to Top
    path.close()
    drawPath(path, paint)
}

fun Canvas.drawFlippedTriangle(
    x: Float,
    y: Float,
    width: Int,
    paint: Paint,
    basePadding: Int = 0
) {
    val halfWidth = width / 2
    val path = Path()
    // Mirror of drawTriangle: the apex points down and the base sits above the centre.
    path.moveTo(x, y + halfWidth) // Bottom
    path.lineTo(x - halfWidth - basePadding, y - halfWidth) // Top left
    path.lineTo(x + halfWidth + basePadding, y - halfWidth) // Top right
    path.lineTo(x, y + halfWidth) // Back to Bottom
    path.close()
    drawPath(path, paint)
}
