/*
 * Use case that ignores its parameter and returns the repository's session request flow unchanged,
 * so callers collect DataResult emissions straight from UserRepository.
 */
package br.com.quarira.astro.new_structure.base.domain

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.new_structure.plugin.data.repository.UserRepository

import kotlinx.coroutines.flow.Flow

class RequestSessionUseCase(private val userRepository: UserRepository) : UseCase<Any, Any?>() {

    override suspend fun execute(param: Any?): Flow<DataResult<Any?>> {
        return userRepository.requestSession()
    }

}
