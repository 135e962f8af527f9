/*
 * Tags Firebase reports with the user from the shared Session: its id as the user and as a key,
 * its host flag, and the KISSmetrics identity as the device id.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.extension.setFirebaseKey
import br.com.quarira.astro.new_structure.extension.setFirebaseUser
import com.kissmetrics.sdk.KISSmetricsAPI

class FirebaseRepositoryImpl : FirebaseRepository {

    override suspend fun initFirebaseUser() {
        val user = Session.getUserInstance()
        setFirebaseUser(user.id.toString())
        setFirebaseKey(CRASHLYTICS_KEY_USER_ID, user.id)
        setFirebaseKey(CRASHLYTICS_KEY_USER_IS_HOST, user.isHost)
        setFirebaseKey(CRASHLYTICS_KEY_USER_DEVICE_ID, KISSmetricsAPI.sharedAPI().identity())
    }
}
