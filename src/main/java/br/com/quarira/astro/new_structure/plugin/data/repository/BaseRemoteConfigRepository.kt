package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult

import kotlinx.coroutines.flow.Flow

interface BaseRemoteConfigRepository {
    /**
     * Looks up any boolean remote config key and wraps the value as a DataResult flow.
     */
    suspend fun searchForBoolean(key: String): Flow<DataResult<Boolean>>
    suspend fun initFirebaseFRemoteConfig()
}
