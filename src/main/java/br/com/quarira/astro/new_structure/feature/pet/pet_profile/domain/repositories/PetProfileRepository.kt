/*
 * Declares the suspending lookups by pet id that the profile and form use cases delegate to, each
 * wrapped in a Result.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.repositories

import br.com.quarira.astro.base.domain.Result
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetFormModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetProfileModel

interface PetProfileRepository {

    suspend fun fetchPetProfile(petId: Long): Result<PetProfileModel>

    suspend fun fetchPetForm(petId: Long): Result<PetFormModel>
}
