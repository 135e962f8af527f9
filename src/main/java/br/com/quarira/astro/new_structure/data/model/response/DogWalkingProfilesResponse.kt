/*
 * Gson fills a mutable ArrayList from the "dog_walking_profiles" JSON array, exposed under the
 * shorter name profiles.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import com.google.gson.annotations.SerializedName

data class DogWalkingProfilesResponse(
        @SerializedName("dog_walking_profiles")
        val profiles: ArrayList<DogWalkingProfile>
)
