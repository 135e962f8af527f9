/*
 * Sends events to AppsFlyer through its shared instance. init and logout do nothing here, so only
 * identify sets the user and trackEvent logs events.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers.impl

import android.app.Application

import br.com.quarira.astro.core.CoreApplication
import br.com.quarira.astro.models.Session

import com.appsflyer.AppsFlyerLib

class AppsFlyerDispatcher : BaseAnalyticsDispatcher() {
    override fun init(application: Application) { }
    override fun logout() { }

    override fun enableLoggingIfNeeded() {
        AppsFlyerLib.getInstance().setDebugLog(false)
    }

    override fun identify() {
        // Both a session user and the logged flag are required; otherwise no id or email is sent
        // and AppsFlyer keeps what it had.
        Session.getUserInstance()?.apply {
            if (Session.getInstance().isUserLogged) {
                AppsFlyerLib.getInstance().setCustomerUserId(id.toString())
                AppsFlyerLib.getInstance().setUserEmails(email)
            }
        }
    }

    override fun trackEvent(event: Pair<String, Map<String, Any?>>) {
        // Uses the global app context because init keeps no reference to the Application.
        AppsFlyerLib.getInstance()
            .logEvent(CoreApplication.appContext, event.first, event.second)
    }

    override fun trackEvent(eventName: String) = trackEvent(eventName to emptyMap())
}
