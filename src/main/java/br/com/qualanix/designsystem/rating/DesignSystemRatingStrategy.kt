/*
 * The base for rating rules. It marks a star as filled or half filled when the value reaches its
 * index plus a threshold, and it formats the value as text.
 */
package br.com.qualanix.designsystem.rating

import java.util.Locale
import kotlin.math.roundToInt

abstract class DesignSystemRatingStrategy(
    private val minToFill: Float,
    private val minToHalf: Float
) {

    open fun isFilledStar(starIndex: Int, value: Float) =
        value >= starIndex + minToFill

    open fun isHalfStar(starIndex: Int, value: Float) =
        value >= starIndex + minToHalf

    // Clamps to the rating range and shows one decimal (pt-BR), dropping a trailing ",0"
    open fun formatValue(value: Float): String =
        when {
            value >= MAX_RATING -> "${MAX_RATING.toInt()}"
            // For example, 3.46 rounds to 3.5 and prints "3,5", while 2.0 prints "2,0", which is
            // trimmed to "2".
            value <= MIN_RATING -> "${MIN_RATING.toInt()}"
            else ->
                String.format(Locale("pt", "BR"), "%.1f", (value * 10.0).roundToInt() / 10.0)
                    .removeSuffix(",0")
        }
}
