/*
 * Declares the contract for loading hub data as a flow of results wrapping a HubResponse.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.new_structure.plugin.data.model.HubResponse
import kotlinx.coroutines.flow.Flow

interface HubRepository {
    suspend fun getData(): Flow<DataResult<HubResponse>>
}
