/*
 * Event named custom_event whose values live in a mutable map filled by chained putValue calls,
 * with build adding the source property.
 */
package br.com.quarira.analytics.base.event_types

import br.com.quarira.analytics.base.Constants

open class CustomEvent : Event("custom_event") {

    private val map: MutableMap<String, String> = HashMap()

    fun putValue(key: String, value: String) = apply { map[key] = value }

    fun build(): CustomEvent {
        // Because putAll overwrites, source replaces any value a caller stored under that key, and
        // before build it is absent.
        map.putAll(getCommonProperties())
        return this
    }

    override fun getValues(): Map<String, String> {
        return map
    }

    private fun getCommonProperties() =  mapOf(Constants.SOURCE_KEY to Constants.SOURCE_VALUE)

}
