/*
 * Exposes the Firebase Instance ID as this install's identifier string.
 */
package br.com.quarira.astro.new_structure.helper

import com.google.firebase.iid.FirebaseInstanceId

object DeviceHelper {

    fun getDeviceUuid() : String {
        return FirebaseInstanceId.getInstance().id
    }
}
