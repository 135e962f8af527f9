/*
 * Declares a Remote Config lookup by boolean key and an initialization call, plus the cache
 * expiration constant.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult

import kotlinx.coroutines.flow.Flow

/**
 * 60 * 60 * 1 = 3600 seconds.
 */
internal const val CACHE_EXPIRATION_VALUE = 60L * 60L * 1L // 1 hr in seconds.

interface BaseRemoteConfigRepository {
    suspend fun searchForBoolean(key: String): Flow<DataResult<Boolean>>
    suspend fun initFirebaseFRemoteConfig()
}
