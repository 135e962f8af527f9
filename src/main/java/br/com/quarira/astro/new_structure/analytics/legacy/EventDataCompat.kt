/*
 * Wraps a legacy event name and a nullable property map as an EventData, using "null_event" when
 * the name is null. buildCustomProperties copies only the non-null legacy properties, then adds
 * the base class's own properties.
 */
package br.com.quarira.astro.new_structure.analytics.legacy

import br.com.quarira.analytics.base.event_types.EventData
import br.com.quarira.astro.new_structure.extension.emptyString

/** [EventData] built from a legacy event name and its properties. */
data class EventDataCompat(
        private val _eventName: String?,
        val properties: Map<String, String?>?
) : EventData(_eventName ?: "null_event") {

    /**
     * Base properties are added last, so they overwrite any legacy property with the same key.
     */
    override fun buildCustomProperties(): Map<String, String> {
        return mutableMapOf<String, String?>().apply {
            putAll(properties.removeNullEntries())
        }.removeNullEntries().apply {
            putAll(super.buildCustomProperties())
        }
    }

    /**
     * A null map gives an empty result, and null values are dropped: {"a":"1","b":null} becomes
     * {"a":"1"}.
     */
    private fun Map<String, String?>?.removeNullEntries(): MutableMap<String,String> {
        return mutableMapOf<String,String>().apply {
            this@removeNullEntries?.forEach {
                if (it.value != null) put(it.key, it.value ?: emptyString())
            }
        }
    }
}
