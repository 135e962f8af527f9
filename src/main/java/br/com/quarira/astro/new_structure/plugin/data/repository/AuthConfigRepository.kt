/*
 * Contract that reports whether the Facebook login button is enabled, as a Flow of DataResult.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult

import kotlinx.coroutines.flow.Flow

interface AuthConfigRepository {
    suspend fun getFacebookButtonConfig(): Flow<DataResult<Boolean>>
}
