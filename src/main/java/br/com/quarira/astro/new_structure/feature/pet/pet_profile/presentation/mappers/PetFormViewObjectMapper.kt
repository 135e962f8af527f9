/*
 * Declares a single conversion from the domain pet form model to its presentation view object,
 * with the mapping left to implementers.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers

import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetFormModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetFormViewObject

interface PetFormViewObjectMapper {

    fun modelToViewObject(model: PetFormModel): PetFormViewObject
}
