/*
 * Builds an authentication analytics event whose custom properties carry a fixed path and label
 * and use the event name as the action.
 */
package br.com.quarira.astro.new_structure.feature.auth.framework.log

import br.com.quarira.analytics.base.event_types.EventData

private const val pathKey = "path"
private const val labelKey = "event_label"
private const val actionKey = "event_action"
private const val pathValue = "Authentication"
private const val labelValue = "customEvent"

class BasicEvent(eventName: String) : EventData(eventName) {

    override fun buildCustomProperties(): MutableMap<String, String> {
        return mutableMapOf(
            pathKey to pathValue,
            labelKey to labelValue,
            actionKey to eventName,
        ).apply {
            // These entries are added last, so any key the base class also returns replaces the
            // value set above.
            putAll(super.buildCustomProperties())
        }
    }
}
