/*
 * Contract for validating an account under a verification id and for resending its code; each call
 * suspends and returns a Flow of DataResult, which callers must collect to get the outcome.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.new_structure.plugin.data.model.AccountAuthentication
import br.com.quarira.astro.new_structure.plugin.data.model.AccountValidationResponse
import br.com.quarira.astro.new_structure.plugin.data.model.ResendCodeResponse

import kotlinx.coroutines.flow.Flow

interface AccountValidationRepository {
    suspend fun onValidateAccount(verificationId: String, accountAuthentication: AccountAuthentication): Flow<DataResult<AccountValidationResponse>>
    suspend fun onResendCode(verificationId: String): Flow<DataResult<ResendCodeResponse>>
}
