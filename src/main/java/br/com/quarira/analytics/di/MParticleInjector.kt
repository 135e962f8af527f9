package br.com.quarira.analytics.di

import com.mparticle.MParticle

interface MParticleInjector {

    fun getMParticleInstance(): MParticle

    companion object {
        /**
         * Global holder that throws if read before it is assigned.
         */
        lateinit var injector: MParticleInjector
    }
}
