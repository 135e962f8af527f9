/*
 * Wraps the repository's account validation call as a use case. execute splits an
 * AccountValidationData into the verificationId and accountAuthentication that the repository
 * expects, and returns the repository's flow of DataResult unchanged, so callers collect the
 * validation response from that flow.
 */
package br.com.quarira.astro.new_structure.feature.auth.account_validation.domain

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.new_structure.feature.auth.account_validation.domain.data.AccountValidationData
import br.com.quarira.astro.new_structure.plugin.data.model.AccountAuthentication
import br.com.quarira.astro.new_structure.plugin.data.model.AccountValidationResponse
import br.com.quarira.astro.new_structure.plugin.data.repository.AccountValidationRepository
import kotlinx.coroutines.flow.Flow

/**
 * The UseCase type arguments fix AccountValidationData as the input and AccountValidationResponse
 * as the payload of the returned flow.
 */
class AccountValidationUseCase(
    private val accountValidationRepository: AccountValidationRepository
) : UseCase<AccountValidationData, AccountValidationResponse>(){

    /**
     * A null param is not rejected here. It sends an empty verificationId and an empty
     * accountAuthentication to the repository.
     */
    override suspend fun execute(param: AccountValidationData?): Flow<DataResult<AccountValidationResponse>> =
       accountValidationRepository.onValidateAccount(
            verificationId = param?.verificationId.orEmpty(),
            accountAuthentication = param?.accountAuthentication ?: AccountAuthentication(null, null)
    )
}
