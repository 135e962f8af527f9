/*
 * Sends login and logout analytics events by wrapping a fixed name in a BasicEvent and handing it
 * to the injected tracker.
 */
package br.com.quarira.astro.new_structure.feature.auth.framework.log

import br.com.quarira.analytics.base.EventTracker
import br.com.quarira.astro.new_structure.feature.auth.base.domain.log.BasicTracker

private const val LOGIN = "login"
private const val LOGOUT = "logout"

class BasicTrackerImpl(private val mParticleEventTracker: EventTracker) : BasicTracker {
    override fun trackLogin() {
        logEvent(LOGIN)
    }

    override fun trackLogout() {
        logEvent(LOGOUT)
    }

    private fun logEvent(eventName: String) {
        val event = BasicEvent(eventName)
        // The event is sent straight away, and nothing here checks the outcome.
        mParticleEventTracker.sendEvent(event)
    }
}
