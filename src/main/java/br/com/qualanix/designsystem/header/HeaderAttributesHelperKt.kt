/*
 * Declares three private integer type codes, zero through two, for this file.
 */
@file:JvmName("HeaderAttributesHelperKt")

package br.com.qualanix.designsystem.header

private const val TYPE_TRANSPARENT = 0
private const val TYPE_FILLED = 1
private const val TYPE_FILLED_ROUNDED = 2
