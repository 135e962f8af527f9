/*
 * Gson wrapper whose only content is the pet object under "pet".
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models

import com.google.gson.annotations.SerializedName

data class PetProfileResponse(
    @SerializedName("pet")
    val pet: PetProfile
)
