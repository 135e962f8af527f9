/*
 * Forwards an analytics Event to Firebase Analytics. Every entry of the event's getValues() map is
 * copied into a Bundle as a string extra. The bundle is then logged under the event's name, after
 * a debug line naming this tracker.
 */
package br.com.quarira.analytics.firebase

import android.os.Bundle
import br.com.quarira.analytics.base.EventTracker
import br.com.quarira.analytics.base.event_types.Event
import br.com.quarira.analytics.utils.log
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker(private val firebaseAnalytics: FirebaseAnalytics) : EventTracker {

    override fun sendEvent(eventData: Event) {
        val bundle = Bundle()
        eventData.getValues().forEach {
            bundle.putString(it.key, it.value)
        }
        logEvent(eventData.eventName, bundle)
    }

    private fun logEvent(
        name: String,
        extras: Bundle = Bundle()
    ) {
        log("${this::class.java.simpleName} - logging event: $name")
        firebaseAnalytics.logEvent(name, extras)
    }
}
