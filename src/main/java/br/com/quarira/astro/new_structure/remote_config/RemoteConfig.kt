/*
 * Wraps the Firebase Remote Config singleton: setUp installs XML defaults and a one-hour minimum
 * fetch interval, then fetches and activates new values only when the fetch succeeds. Getters read
 * the values active at call time, falling back to those XML defaults before any activation. One
 * key holds a JSON object of per-platform switches, which is parsed into a private data class.
 */
package br.com.quarira.astro.new_structure.remote_config

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.logCrashlyticsException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Seconds; serves both as the minimum fetch interval and as the interval passed to fetch.
 */
private const val CACHE_EXPIRATION_VALUE: Long = 3600

object RemoteConfig {

    private fun requestRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    fun setUp() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION_VALUE).build()

        requestRemoteConfig().setDefaultsAsync(R.xml.remote_config_defaults)
        requestRemoteConfig().setConfigSettingsAsync(configSettings)

        requestRemoteConfig()
            .fetch(getCacheExpiration())
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Without activation, fetched values stay invisible to the getters.
                    requestRemoteConfig().activate()
                }
            }
    }

    fun getStringValue(remoteConfigKey: RemoteConfigKey): String {
        return requestRemoteConfig().getString(remoteConfigKey.key)
    }

    fun getBooleanValue(remoteConfigKey: RemoteConfigKey): Boolean {
        return requestRemoteConfig().getBoolean(remoteConfigKey.key)
    }

    fun getAndroidStateFromJsonObject(remoteConfigKey: RemoteConfigKey): Boolean {
        val config = requestRemoteConfig().getString(remoteConfigKey.key)
        // Example: {"ios_enabled": true, "android_enabled": false} yields false; unparseable JSON
        // is logged and also yields false.
        return extractSharedConfigFromJson(config).androidEnabled
    }

    /** [config] json input:
     * {
     * "ios_enabled": true,
     * "android_enabled": true
     * }
     */
    private fun extractSharedConfigFromJson(config: String): SharedConfigValue {
        return try {
            Gson().fromJson(config, SharedConfigValue::class.java)
        } catch (e: Exception) {
            logCrashlyticsException(throwable = e)
            SharedConfigValue()
        }
    }

    private fun getCacheExpiration(): Long {
        return CACHE_EXPIRATION_VALUE
    }

    /**
     * Defaults keep a switch that is missing from the JSON at false.
     */
    private data class SharedConfigValue(
        @SerializedName("ios_enabled") val iosEnabled: Boolean = false,
        @SerializedName("android_enabled") val androidEnabled: Boolean = false
    )

}
