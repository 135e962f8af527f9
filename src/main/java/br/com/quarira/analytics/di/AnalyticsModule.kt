/*
 * Koin module for analytics that binds FirebaseTracker as an EventTracker, fed by the
 * FirebaseAnalytics factory below.
 */
package br.com.quarira.analytics.di

import br.com.quarira.analytics.base.EventTracker
import br.com.quarira.analytics.firebase.FirebaseTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val analyticsModule = module {

    // Lookups must ask for named("FirebaseTracker") to get this binding, because it is qualified.
    factory<EventTracker>(named("FirebaseTracker")) { FirebaseTracker(firebaseAnalytics = get()) }

    factory<FirebaseCrashlytics> { FirebaseCrashlytics.getInstance() }

    // The factory calls getInstance on each injection, and it needs androidContext registered when
    // Koin starts.
    factory<FirebaseAnalytics> { FirebaseAnalytics.getInstance(androidContext()) }
}
