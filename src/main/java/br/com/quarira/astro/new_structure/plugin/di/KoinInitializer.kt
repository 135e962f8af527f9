/*
 * Starts Koin once at app startup, loading the auth, hub, analytics and pet profile modules into
 * one global graph.
 */
package br.com.quarira.astro.new_structure.plugin.di

import android.app.Application
import br.com.quarira.analytics.di.analyticsModule
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.di.petProfileModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

object KoinInitializer {
    private val koinModules = listOf(
        AuthModule.module,
        HubModule.hubModule,
        analyticsModule,
        petProfileModule
    )

    fun initializeKoinStructure(application: Application) {
        // startKoin may only run once per process, so this must be called a single time.
        startKoin {
            // Level.NONE turns off Koin's own logging.
            androidLogger(Level.NONE)
            androidContext(application)
            modules(koinModules)
        }
    }
}
