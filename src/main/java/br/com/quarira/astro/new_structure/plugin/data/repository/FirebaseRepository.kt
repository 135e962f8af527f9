/*
 * Holds the Crashlytics key names and the contract for tagging reports with the current user.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

internal const val CRASHLYTICS_KEY_USER_DEVICE_ID = "device_id"
internal const val CRASHLYTICS_KEY_USER_ID = "user_id"
internal const val CRASHLYTICS_KEY_USER_IS_HOST = "is_host"

interface FirebaseRepository {

    suspend fun initFirebaseUser()
}
