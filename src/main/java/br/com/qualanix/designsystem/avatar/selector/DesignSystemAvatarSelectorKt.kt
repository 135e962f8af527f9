/*
 * Declares a package-level constant naming the adapter's first position.
 */
@file:JvmName("DesignSystemAvatarSelectorKt")

package br.com.qualanix.designsystem.avatar.selector

internal const val ADAPTER_FIRST_POSITION = 0
