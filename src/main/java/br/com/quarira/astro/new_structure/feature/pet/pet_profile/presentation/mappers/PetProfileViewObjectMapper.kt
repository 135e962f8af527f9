/*
 * Declares the contract for turning a domain PetProfileModel into the PetProfileViewObject that
 * PetProfileViewModelImpl publishes.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers

import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetProfileModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetProfileViewObject

interface PetProfileViewObjectMapper {
    fun modelToViewObject(mode: PetProfileModel): PetProfileViewObject
}
