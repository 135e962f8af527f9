/*
 * Sends events to the Facebook SDK. init configures and starts the SDK and creates the logger,
 * which trackEvent then uses. identify and logout set and clear the user id through static calls.
 * Property maps become Bundles through the base class.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers.impl

import android.app.Application

import br.com.quarira.astro.models.Session

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

class FacebookDispatcher : BaseAnalyticsDispatcher() {
    private lateinit var eventsLogger: AppEventsLogger

    /**
     * The logger is created last, after the SDK is fully initialized and the app is activated.
     * Calling trackEvent before init throws, because eventsLogger is lateinit.
     */
    override fun init(application: Application) {
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID")
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(application)
        eventsLogger = AppEventsLogger.newLogger(application)
    }

    override fun logout() = AppEventsLogger.clearUserID()

    override fun identify() {
        // Unlike the AppsFlyer dispatcher, this checks no logged flag: any session user sets the
        // id.
        val user = Session.getUserInstance() ?: return
        AppEventsLogger.setUserID(user.id.toString())
    }

    override fun trackEvent(event: Pair<String, Map<String, Any?>>) {
        val bundle = mapToBundle(event.second)
        eventsLogger.logEvent(event.first, bundle)
    }

    override fun trackEvent(eventName: String) = trackEvent(eventName to emptyMap())

    override fun enableLoggingIfNeeded() = Unit
}
