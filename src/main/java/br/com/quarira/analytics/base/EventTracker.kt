package br.com.quarira.analytics.base

import br.com.quarira.analytics.base.event_types.Event

/**
 * Tracks an event to analytics tools that implement this interface.
 */
interface EventTracker {

    /**
     * Implementations read eventName and getValues; build CustomEvent instances first.
     */
    fun sendEvent(eventData: Event)

}
