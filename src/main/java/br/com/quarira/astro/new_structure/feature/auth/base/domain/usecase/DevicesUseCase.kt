/*
 * Use case that runs device registration through the common UseCase entry point and hands the
 * caller the repository's registration flow.
 */
package br.com.quarira.astro.new_structure.feature.auth.base.domain.usecase

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.new_structure.plugin.data.repository.DevicesRepository

import kotlinx.coroutines.flow.Flow

class DevicesUseCase(
    private val devicesRepository: DevicesRepository
) : UseCase<Any, Any?>() {

    /**
     * The param is never read, so any value, including null, leads to the same registerDevice
     * call.
     */
    override suspend fun execute(param: Any?): Flow<DataResult<Any?>> {
        return devicesRepository.registerDevice()
    }
}
