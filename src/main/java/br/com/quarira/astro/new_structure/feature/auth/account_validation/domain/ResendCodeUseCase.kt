package br.com.quarira.astro.new_structure.feature.auth.account_validation.domain

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.new_structure.plugin.data.model.ResendCodeResponse
import br.com.quarira.astro.new_structure.plugin.data.repository.AccountValidationRepository
import kotlinx.coroutines.flow.Flow

class ResendCodeUseCase(
    private val accountValidationRepository: AccountValidationRepository
) : UseCase<String, ResendCodeResponse>(){

    /**
     * A null param is sent as an empty string. The repository's flow is returned as is.
     */
    override suspend fun execute(param: String?): Flow<DataResult<ResendCodeResponse>> {
        return accountValidationRepository.onResendCode(param.orEmpty())
    }
}
