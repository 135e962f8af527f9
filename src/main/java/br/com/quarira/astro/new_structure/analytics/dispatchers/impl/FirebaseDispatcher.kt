/*
 * Sends events to Firebase Analytics. init starts Firebase and keeps the analytics instance, which
 * identify, logout and trackEvent all use, so none of them may run before init. Each event's
 * properties become a Bundle and gain the login state and a normalized locale before logging.
 * identify also records whether the user is a host or a walker.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers.impl

import android.app.Application
import android.os.Bundle

import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.analytics.dispatchers.events.AnalyticsParameters

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

class FirebaseDispatcher : BaseAnalyticsDispatcher() {
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun init(application: Application) {
        FirebaseApp.initializeApp(application)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    }

    override fun identify() {
        val user = Session.getUserInstance() ?: return
        mFirebaseAnalytics.setUserId(user.id.toString())
        // User properties are strings, so the host and walker flags go out as "true" or "false".
        mFirebaseAnalytics.setUserProperty(AnalyticsParameters.IS_HOST, Session.getInstance().isHost().toString())
        mFirebaseAnalytics.setUserProperty(AnalyticsParameters.IS_WALKER, Session.getInstance().isWalker().toString())
    }

    /**
     * Passing null clears the user id that identify set.
     */
    override fun logout() = mFirebaseAnalytics.setUserId(null)

    override fun trackEvent(event: Pair<String, Map<String, Any?>>) {
        // The basic info is added after the event properties, so it overwrites any event property
        // under the IS_LOGGED or LOCALE key.
        val bundle = mapToBundle(event.second).apply { putAll(addBasicInfoToBundle()) }

        mFirebaseAnalytics.logEvent(event.first, bundle)
    }

    override fun trackEvent(eventName: String) = trackEvent(eventName to emptyMap())

    override fun enableLoggingIfNeeded() = Unit

    private fun addBasicInfoToBundle(): Bundle {
        // A locale whose toString is pt_BR becomes pt-br here.
        val locale = LocaleHelper.getLocale().toString()
            .lowercase(Locale.getDefault())
            .replace("_", "-")

        return Bundle().apply {
            putBoolean(AnalyticsParameters.IS_LOGGED, Session.getInstance().isUserLogged)
            putString(AnalyticsParameters.LOCALE, locale)
        }
    }
}
