/*
 * Event base whose values are computed again on each getValues call through buildCustomProperties,
 * which subclasses override.
 */
package br.com.quarira.analytics.base.event_types

import br.com.quarira.analytics.base.Constants

abstract class EventData(_eventName: String) : Event(_eventName) {

    /**
     * Overrides that skip super drop the source property.
     */
    protected open fun buildCustomProperties(): Map<String, String> {
        return getCommonProperties()
    }

    private fun getCommonProperties() = mapOf(Constants.SOURCE_KEY to Constants.SOURCE_VALUE)

    override fun getValues(): Map<String, String> {
        return buildCustomProperties()
    }

}
