/*
 * Passes user identity changes to the mParticle Identity API. Identify and login each send a
 * request holding only the given email and customer ID, and logout sends a request with no
 * identities. The SDK instance comes from MParticleInjector on first use.
 */
package br.com.quarira.analytics.initializer

import br.com.quarira.analytics.base.MParticleIdentity
import br.com.quarira.analytics.di.MParticleInjector
import br.com.quarira.analytics.utils.log
import com.mparticle.MParticle
import com.mparticle.identity.IdentityApiRequest

class MParticleIdentityImpl : MParticleIdentity {

    /**
     * Kotlin's lazy does not cache a thrown exception, so if the SDK is not started yet, the
     * lookup is retried on the next call.
     */
    private val mParticle: MParticle by lazy {
        MParticleInjector.injector.getMParticleInstance()
    }

    override fun setUserIdentity(email: String, customerId: String) {
        log("mParticle CustomerID = $customerId")
        val request = IdentityApiRequest.withEmptyUser()
                .email(email)
                .customerId(customerId)
                .build()
        mParticle.Identity().identify(request)
    }

    override fun setUserIdentityLogin(email: String, customerId: String) {
        log("mParticle CustomerID = $customerId")
        val request = IdentityApiRequest.withEmptyUser()
            .email(email)
            .customerId(customerId)
            .build()
        mParticle.Identity().login(request)
    }

    override fun setUserIdentityLogout() {
        val request = IdentityApiRequest.withEmptyUser()
            .build()
        mParticle.Identity().logout(request)
    }

}
