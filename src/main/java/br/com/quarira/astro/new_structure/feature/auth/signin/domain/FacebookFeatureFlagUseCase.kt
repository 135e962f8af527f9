/*
 * Wraps the Facebook button config lookup as a use case. execute ignores its parameter and returns
 * the repository's Flow of DataResult unchanged, so every emitted state comes straight from
 * AuthConfigRepository.
 */
package br.com.quarira.astro.new_structure.feature.auth.signin.domain

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.new_structure.plugin.data.repository.AuthConfigRepository
import kotlinx.coroutines.flow.Flow

class FacebookFeatureFlagUseCase(
    private val authConfigRepository: AuthConfigRepository
) : UseCase<Any, Boolean>() {

    override suspend fun execute(param: Any?): Flow<DataResult<Boolean>> {
        return authConfigRepository.getFacebookButtonConfig()
    }
}
