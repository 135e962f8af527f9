/*
 * Sends Qualanix login through the injected ApiOtter, and token authorization through a Rottweiler
 * API built on each call. Each call is wrapped by the inherited onExecute.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.plugin.data.Repository
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.plugin.data.api.ApiOtter
import br.com.quarira.astro.new_structure.plugin.data.model.AuthQualanixRequest
import br.com.quarira.astro.new_structure.plugin.retrofit.RetrofitFactory

class AuthRepositoryImpl constructor(
    private val otter: ApiOtter
) : Repository(), AuthRepository {
    override suspend fun authByQualanix(
        authQualanixRequest: AuthQualanixRequest
    ) = onExecute {
        otter.loginByQualanix(authQualanixRequest)
    }

    override suspend fun authorize(token: String) = onExecute {
        // The token is written to the shared Session before the request is made, so it stays
        // stored even if authorization then fails.
        Session.getInstance().qualanixToken = token
        val rottweiler = RetrofitFactory.createRottweilerApi(token)
        rottweiler.authorizeOnQualanix()
    }
}
