/*
 * Product part of a change request as parsed from JSON: the pets involved and the walk length in
 * minutes, which may be absent.
 */
package br.com.quarira.astro.mvp.entity.dog_walking

import br.com.quarira.astro.core.data.model.base.Pet
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DogWalkingChangeRequestProduct(
    @SerializedName("pets") var pets: Array<Pet>,
    @SerializedName("walking_minutes") var walkingMinutes: Int?
) : Serializable
