/*
 * Records events in Kissmetrics and forwards the same name and properties to mParticle. init sets
 * up the shared API with automatic install, app and hardware recording. identify, logout and
 * trackEvent then go through sharedAPI(). Every event merges platform and login info with its
 * properties, all as strings, before both sends.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers.impl

import android.app.Application

import br.com.quarira.analytics.initializer.AnalyticsInitializerImpl
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.analytics.dispatchers.events.AnalyticsParameters.IS_LOGGED
import br.com.quarira.astro.new_structure.analytics.dispatchers.events.AnalyticsParameters.PLATFORM
import br.com.quarira.astro.new_structure.analytics.legacy.EventDataCompat

import com.kissmetrics.sdk.KISSmetricsAPI

class KissmetricsDispatcher : BaseAnalyticsDispatcher() {
    override fun init(application: Application) = with(KISSmetricsAPI.sharedAPI("YOUR_KISSMETRICS_API_KEY", application.applicationContext)) {
        autoRecordInstalls()
        autoSetAppProperties()
        autoSetHardwareProperties()
    }

    private fun sendEventToMParticle(eventName: String, properties: Map<String, String>){
        val analyticsInitializer = AnalyticsInitializerImpl()
        analyticsInitializer.mParticleEventTracker.sendEvent(EventDataCompat(eventName, properties))
    }

    override fun logout() = KISSmetricsAPI.sharedAPI().clearIdentity()

    override fun identify() {
        // With no session user, this returns without changing the Kissmetrics identity.
        val user = Session.getUserInstance() ?: return
        return KISSmetricsAPI.sharedAPI().identify(user.id.toString())
    }

    override fun trackEvent(event: Pair<String, Map<String, Any?>>) {
        KISSmetricsAPI.sharedAPI().let {
            // Event properties are put after the basic info, so an event key equal to PLATFORM or
            // IS_LOGGED replaces it. A null value becomes the string "null".
            val map = addBasicInfoToMap().toMutableMap().apply {
                putAll(event.second.mapValues { it.value.toString() })
            }

            it.record(event.first, map)
            // The same map goes to mParticle.
            sendEventToMParticle(event.first, map)
        }
    }

    override fun trackEvent(eventName: String) = trackEvent(eventName to emptyMap())

    override fun enableLoggingIfNeeded() = Unit

    /**
     * Built again on each event, so IS_LOGGED reflects the session state at the time of the call.
     */
    private fun addBasicInfoToMap() = mapOf(
        PLATFORM to "android",
        IS_LOGGED to Session.getInstance().isUserLogged.toString()
    )
}
