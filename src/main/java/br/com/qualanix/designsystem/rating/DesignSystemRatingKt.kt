/*
 * The bounds that formatValue clamps the shown rating to.
 */
@file:JvmName("DesignSystemRatingKt")

package br.com.qualanix.designsystem.rating

internal const val MIN_RATING = 0.0
internal const val MAX_RATING = 5.0
