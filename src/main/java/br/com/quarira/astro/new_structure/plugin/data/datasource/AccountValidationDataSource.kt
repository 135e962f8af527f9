/*
 * Interface over the two verification calls, so callers can validate an account code or resend it
 * without depending on a network implementation.
 */
package br.com.quarira.astro.new_structure.plugin.data.datasource

import br.com.quarira.astro.new_structure.plugin.data.model.AccountAuthentication
import br.com.quarira.astro.new_structure.plugin.data.model.AccountValidationResponse
import br.com.quarira.astro.new_structure.plugin.data.model.ResendCodeResponse
import retrofit2.Response

interface AccountValidationDataSource {

    suspend fun validateAccount(
        verificationId: String,
        accountAuthentication: AccountAuthentication
    ): Response<AccountValidationResponse>

    /**
     * Returns the raw Response, so callers must check for success themselves.
     */
    suspend fun resendCode(
        verificationId: String
    ): Response<ResendCodeResponse>
}
