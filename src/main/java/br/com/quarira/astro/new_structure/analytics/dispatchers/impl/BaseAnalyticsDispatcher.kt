/*
 * Gives every dispatcher one way to turn an event's property map into an Android Bundle.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers.impl

import android.os.Bundle

import androidx.core.os.bundleOf

import br.com.quarira.astro.new_structure.analytics.dispatchers.AnalyticsDispatcher

abstract class BaseAnalyticsDispatcher : AnalyticsDispatcher {
    override fun mapToBundle(properties: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        for (entry in properties) {
            // bundleOf picks the typed put for each value and throws IllegalArgumentException for
            // unsupported types. Null values are stored as null, and an empty map yields an empty
            // Bundle.
            bundle.putAll(bundleOf(entry.key to entry.value))
        }
        return bundle
    }
}
