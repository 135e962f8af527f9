/*
 * Implements the verification data source by building a new Rottweiler client on each call. It
 * uses the token read from the shared Session singleton at that moment. Both methods take the same
 * steps: read the token, create the client, then forward the arguments unchanged.
 */
package br.com.quarira.astro.new_structure.plugin.data.datasource

import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.plugin.data.model.AccountAuthentication
import br.com.quarira.astro.new_structure.plugin.data.model.AccountValidationResponse
import br.com.quarira.astro.new_structure.plugin.data.model.ResendCodeResponse
import br.com.quarira.astro.new_structure.plugin.retrofit.RetrofitFactory
import retrofit2.Response

internal class AccountValidationRemoteDataSource : AccountValidationDataSource {

    override suspend fun validateAccount(
        verificationId: String,
        accountAuthentication: AccountAuthentication
    ): Response<AccountValidationResponse> {
        // The token is read on every call rather than cached, so the latest token stored in
        // Session is the one used.
        val token = Session.getInstance().getQualanixToken()

        val rottweilerApi = RetrofitFactory.createRottweilerApi(token)

        return rottweilerApi.validateAccount(verificationId, accountAuthentication)
    }

    override suspend fun resendCode(verificationId: String): Response<ResendCodeResponse> {
        val token = Session.getInstance().getQualanixToken()

        val rottweilerApi = RetrofitFactory.createRottweilerApi(token)

        return rottweilerApi.resendCodeVerification(verificationId)
    }
}
