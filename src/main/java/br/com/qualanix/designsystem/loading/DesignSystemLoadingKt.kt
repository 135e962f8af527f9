/*
 * Shared timing in milliseconds and alpha bounds for the loading animation.
 */
package br.com.qualanix.designsystem.loading

internal const val ANIMATION_DURATION = 1100L
internal const val MIN_ALPHA = 3
internal const val MAX_ALPHA = 127
