/*
 * Sends an analytics Event to mParticle as an MPEvent named after the event, with the event's
 * getValues() map as its custom attributes.
 */
package br.com.quarira.analytics.mparticle

import br.com.quarira.analytics.base.EventTracker
import br.com.quarira.analytics.base.event_types.Event
import br.com.quarira.analytics.di.MParticleInjector
import br.com.quarira.analytics.utils.log
import com.mparticle.MPEvent
import com.mparticle.MParticle

class MParticleEventTracker : EventTracker {

    /**
     * Resolved on the first sendEvent, not at construction, and throws there if the SDK is not
     * started.
     */
    private val mParticle: MParticle by lazy {
        MParticleInjector.injector.getMParticleInstance()
    }

    override fun sendEvent(eventData: Event) {
        log("${this::class.java.simpleName} - logging event: ${eventData.eventName}")
        val event = MPEvent.Builder(eventData.eventName)
            .customAttributes(eventData.getValues())
            .build()
        mParticle.logEvent(event)
    }

}
