/*
 * Enumerates the analytics backends, binding each constant to one dispatcher instance that is
 * created when the enum class is initialized.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers

import br.com.quarira.astro.new_structure.analytics.dispatchers.impl.AppsFlyerDispatcher
import br.com.quarira.astro.new_structure.analytics.dispatchers.impl.FacebookDispatcher
import br.com.quarira.astro.new_structure.analytics.dispatchers.impl.FirebaseDispatcher
import br.com.quarira.astro.new_structure.analytics.dispatchers.impl.KissmetricsDispatcher

/**
 * Enum constants are singletons, so each dispatcher instance is shared across the app, and
 * values() reaches all four backends through analyticsDispatcher.
 */
enum class Dispatchers(val analyticsDispatcher: AnalyticsDispatcher) {
    APPS_FLYER(AppsFlyerDispatcher()), FACEBOOK(FacebookDispatcher()), FIREBASE(FirebaseDispatcher()),
    KISSMETRICS(KissmetricsDispatcher())
}
