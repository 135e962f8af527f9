/*
 * Gson wrapper for the pet's check-in list under the "pet_checkins" key.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models

import com.google.gson.annotations.SerializedName

data class PetFormResponse(
    @SerializedName("pet_checkins")
    val petCheckins: List<PetCheckIn>
)
