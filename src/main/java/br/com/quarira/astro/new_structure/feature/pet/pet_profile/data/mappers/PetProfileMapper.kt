/*
 * Contract that turns the two Gson-parsed pet responses into domain models. One method maps a
 * pet's profile and the other maps its check-in form.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.mappers

import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models.PetFormResponse
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models.PetProfileResponse
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetFormModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetProfileModel

interface PetProfileMapper {
    fun petProfileResponseToModel(response: PetProfileResponse): PetProfileModel
    fun petFormResponseToModel(response: PetFormResponse): PetFormModel
}
