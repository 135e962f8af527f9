/*
 * Common contract for every analytics backend: setup with the Application, optional logging,
 * identify, event tracking, logout and converting properties to a Bundle.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers

import android.app.Application
import android.os.Bundle
import kotlin.Pair

interface AnalyticsDispatcher {
    fun init(application: Application)
    fun enableLoggingIfNeeded()
    fun identify()
    fun trackEvent(eventName: String)
    /**
     * The pair holds the event name and its property map, whose values may be null.
     */
    fun trackEvent(event : Pair<String, Map<String, Any?>>)
    fun logout()
    fun mapToBundle(properties: Map<String, Any?>): Bundle
}
