/*
 * The animated property name and the animation length in milliseconds.
 */
@file:JvmName("DesignSystemLinearProgressBarKt")

package br.com.qualanix.designsystem.progress_bar

internal const val PROGRESS_ATTRIBUTE_NAME = "progress"
internal const val PROGRESS_ANIMATION_DURATION = 150L
