/*
 * Default fractions within a star for the filled and half icons.
 */
@file:JvmName("DesignSystemRatingStrategyKt")

package br.com.qualanix.designsystem.rating

const val DEFAULT_MIN_TO_FILL = 0.75f

const val DEFAULT_MIN_TO_HALF = 0.25f
