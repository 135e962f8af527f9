/*
 * Declares the contract for registering the current device, returning a flow of results that carry
 * its DeviceParams.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.new_structure.data.model.DeviceParams
import kotlinx.coroutines.flow.Flow

interface DevicesRepository {

    suspend fun registerDevice(): Flow<DataResult<DeviceParams>>
}
