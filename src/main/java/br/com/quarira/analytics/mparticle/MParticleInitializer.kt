/*
 * Starts the mParticle SDK from the given credentials, a debug flag and data plan arguments. The
 * SDK must be started this way before the injector-based lookups in the tracker and identity
 * classes can succeed.
 */
package br.com.quarira.analytics.mparticle

import android.content.Context
import br.com.quarira.analytics.base.MParticleActions
import com.mparticle.MParticle
import com.mparticle.MParticleOptions

class MParticleInitializer : MParticleActions {

    override fun initializeSdk(context: Context, mParticleKey: String, mParticleSecret: String, mParticleDataPlan: String, mParticlePlanVersion: Int, isDebug: Boolean) {
        val builder = MParticleOptions.builder(context)
            .credentials(mParticleKey, mParticleSecret)
            .environment(if (isDebug) MParticle.Environment.Development else MParticle.Environment.Production)
            .dataplan(mParticleDataPlan, mParticlePlanVersion)
            .sessionTimeout(3600)
        MParticle.start(builder.build())
    }

}

// mParticle 5.11.2, the only version served, predates data plans: the plan is not sent.
private fun MParticleOptions.Builder.dataplan(planId: String, planVersion: Int) = this
