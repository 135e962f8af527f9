/*
 * Reads the Facebook login switch from Firebase Remote Config and emits it as a success result.
 * The other BaseRemoteConfigRepository members are delegated to a BaseRemoteConfigRepositoryImpl
 * built on the same config instance.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.new_structure.extension.flowOfSuccessResult

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.flow.Flow

class AuthConfigRepositoryImpl constructor(
    private val remoteConfig: FirebaseRemoteConfig
) : AuthConfigRepository, BaseRemoteConfigRepository by BaseRemoteConfigRepositoryImpl(remoteConfig) {
    override suspend fun getFacebookButtonConfig(): Flow<DataResult<Boolean>> {
        return flowOfSuccessResult(
            remoteConfig.getBoolean("feature_facebook_login_enabled")
        )
    }
}
