/*
 * Wraps one DogWalkingProfile that Gson reads from the "dog_walking_profile" key, exposed in
 * Kotlin as profile.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import com.google.gson.annotations.SerializedName

data class DogWalkingProfileResponse(
    @SerializedName("dog_walking_profile")
    val profile: DogWalkingProfile
)
