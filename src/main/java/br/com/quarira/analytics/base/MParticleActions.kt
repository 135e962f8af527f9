/*
 * Contract for starting the mParticle SDK with a key, a secret, a data plan name and version, and
 * a debug flag.
 */
package br.com.quarira.analytics.base

import android.content.Context

interface MParticleActions {

    fun initializeSdk(
        context: Context,
        mParticleKey: String,
        mParticleSecret: String,
        mParticleDataPlan: String,
        mParticlePlanVersion: Int,
        isDebug: Boolean
    )

}
