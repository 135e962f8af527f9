/*
 * Contract to set a user's identity, log it in, or log it out, using email and customer id.
 */
package br.com.quarira.analytics.base

interface MParticleIdentity {

    fun setUserIdentity(email: String, customerId: String)

    fun setUserIdentityLogout()

    fun setUserIdentityLogin(email: String, customerId: String)

}
