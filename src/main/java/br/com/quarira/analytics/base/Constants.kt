/*
 * Shared string constants; SOURCE_KEY and SOURCE_VALUE form the source property that events add.
 */
package br.com.quarira.analytics.base

object Constants {
    const val ANALYTICS_TRACKER = "ANALYTICS_TRACKER"
    const val SOURCE_KEY = "source"
    const val SOURCE_VALUE = "Android"
}
