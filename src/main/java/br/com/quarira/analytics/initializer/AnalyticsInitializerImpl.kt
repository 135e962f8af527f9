/*
 * Wires the mParticle classes together. Each construction installs a provider in
 * MParticleInjector.injector, and the tracker and identity objects read that provider lazily, on
 * their first call. Building them therefore needs no running SDK. initializerMParticle must still
 * have started the SDK before any event or identity call, or the provider throws.
 */
package br.com.quarira.analytics.initializer

import android.content.Context
import br.com.quarira.analytics.base.EventTracker
import br.com.quarira.analytics.base.MParticleIdentity
import br.com.quarira.analytics.base.event_types.Event
import br.com.quarira.analytics.di.MParticleInjector
import br.com.quarira.analytics.mparticle.MParticleEventTracker
import br.com.quarira.analytics.mparticle.MParticleInitializer
import com.mparticle.MParticle

class AnalyticsInitializerImpl {

    val mParticleEventTracker: EventTracker
    val mParticleIdentity: MParticleIdentity

    init {
        initializerMParticleInstance()
        mParticleEventTracker = MParticleEventTracker()
        mParticleIdentity = MParticleIdentityImpl()
    }

    private fun initializerMParticleInstance() {
        MParticleInjector.injector = object : MParticleInjector {
            override fun getMParticleInstance(): MParticle {
                // A null from getInstance(), as before the SDK is started, becomes a
                // RuntimeException.
                return MParticle.getInstance() ?: throw RuntimeException("Failed to get MParticle instance, getInstance() called prior to start().")
            }
        }
    }

    fun initializerMParticle(context: Context, mParticleKey: String, mParticleSecret: String, mParticleDataPlan: String, mParticlePlanVersion: Int, isDebug: Boolean) {
        MParticleInitializer().initializeSdk(context, mParticleKey, mParticleSecret, mParticleDataPlan, mParticlePlanVersion, isDebug)
    }

}

fun sendMParticleEvent(eventData: Event) {
    // A new instance is made per call, so each event reinstalls the provider and gets a fresh
    // tracker that looks up the SDK instance again.
    AnalyticsInitializerImpl().mParticleEventTracker.sendEvent(eventData)
}
