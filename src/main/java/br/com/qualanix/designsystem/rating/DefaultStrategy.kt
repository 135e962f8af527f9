/*
 * A rating strategy using the default 0.75 fill and 0.25 half thresholds.
 */
package br.com.qualanix.designsystem.rating

class DefaultStrategy : DesignSystemRatingStrategy(
    minToFill = DEFAULT_MIN_TO_FILL,
    minToHalf = DEFAULT_MIN_TO_HALF
)
