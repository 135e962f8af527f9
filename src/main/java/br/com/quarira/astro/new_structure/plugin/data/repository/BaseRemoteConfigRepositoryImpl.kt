/*
 * Configures Firebase Remote Config with local XML defaults and a minimum fetch interval. It then
 * starts a fetch that activates the fetched values only if the fetch succeeds, and exposes boolean
 * flags as a single success result.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.new_structure.extension.flowOfSuccessResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.flow.Flow

class BaseRemoteConfigRepositoryImpl(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : BaseRemoteConfigRepository {

    override suspend fun initFirebaseFRemoteConfig() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(getCacheExpiration())
            .build()

        // The setup calls are not awaited, and the method returns before the fetch completes.
        // Activation happens later in the listener, so reads made before then see the defaults or
        // earlier activated values.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetch(getCacheExpiration())
            .addOnCompleteListener { task -> if (task.isSuccessful) firebaseRemoteConfig.activate() }
    }

    override suspend fun searchForBoolean(key: String): Flow<DataResult<Boolean>> =
        flowOfSuccessResult(
            data = firebaseRemoteConfig.getBoolean(key)
        )

    private fun getCacheExpiration(): Long {
        return CACHE_EXPIRATION_VALUE
    }
}
