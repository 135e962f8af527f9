/*
 * Base for the concrete triggers, adding a legacy event name and a legacy event list. track()
 * hands the whole trigger to AnalyticsManager.trackTrigger.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.impl

import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager
import br.com.quarira.astro.new_structure.analytics.triggers.Trigger
import br.com.quarira.astro.new_structure.analytics.triggers.TriggerEvent

abstract class BaseEventsTrigger : Trigger {

    abstract val legacyEventForServiceType: String

    abstract val legacyTriggerEvents: List<TriggerEvent>

    fun track() {
        AnalyticsManager.trackTrigger(this)
    }

}
