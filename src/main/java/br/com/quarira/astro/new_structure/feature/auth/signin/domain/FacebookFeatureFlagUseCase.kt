package br.com.quarira.astro.new_structure.feature.auth.signin.domain

import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.new_structure.plugin.data.repository.AuthConfigRepository

class FacebookFeatureFlagUseCase(
    private val authConfigRepository: AuthConfigRepository
) : UseCase() {

    /**
     * Ignores param and returns the repository's Facebook button config unchanged.
     */
    override suspend fun execute(param: Any?): Any? {
        return authConfigRepository.getFacebookButtonConfig()
    }
}
