/*
 * The rating value used when the XML attribute is absent.
 */
@file:JvmName("DesignSystemRatingAttributesHelperKt")

package br.com.qualanix.designsystem.rating

internal const val DEFAULT_VALUE = 5.0f
