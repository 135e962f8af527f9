/*
 * Holds hosting and dog walking availability read by Gson from snake_case keys; each getter
 * returns null when its key was absent, so callers face three states.
 */
package br.com.quarira.astro.mvp.entity.base

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AvailableService : Serializable {


    @SerializedName("is_hosting_available")
    private var isHostingAvailable: Boolean? = null
    @SerializedName("is_dog_walking_available")
    private var isDogWalkingAvailable: Boolean? = null

    fun isHostingAvailable(): Boolean? {
        return isHostingAvailable
    }

    fun isDogWalkingAvailable(): Boolean? {
        return isDogWalkingAvailable
    }
}
