/*
 * Runs HubRepository.getData as a UseCase that yields a HubResponse; the parameter is ignored, so
 * any value or null gives the same call.
 */
package br.com.quarira.astro.new_structure.feature.hub.domain

import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.new_structure.plugin.data.repository.HubRepository
import br.com.quarira.astro.new_structure.plugin.data.model.HubResponse

class HubUseCase(
    private val hubRepository: HubRepository
    ) : UseCase<Any, HubResponse>() {
    override suspend fun execute(param: Any?) = hubRepository.getData()

}
