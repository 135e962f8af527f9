/*
 * Pairs a dispatcher with an event name and an optional Parameter; the legacy events in the
 * triggers leave the Parameter null.
 */
package br.com.quarira.astro.new_structure.analytics.triggers

import br.com.quarira.astro.new_structure.analytics.dispatchers.Dispatchers
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.Parameter

class TriggerEvent(var dispatcher: Dispatchers
                   , var eventName: String
                   , var eventParameter: Parameter? = null
    )
