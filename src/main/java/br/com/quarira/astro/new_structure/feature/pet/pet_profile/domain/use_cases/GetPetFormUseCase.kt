/*
 * Guards the form lookup: a non-null pet id goes straight to the repository, and a null one
 * becomes an error Result without any repository call.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.use_cases

import br.com.quarira.astro.base.domain.BusinessException
import br.com.quarira.astro.base.domain.Result
import br.com.quarira.astro.base.domain.UseCase
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetFormModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.repositories.PetProfileRepository

class GetPetFormUseCase(
    private val petProfileRepository: PetProfileRepository
) : UseCase<Long, PetFormModel> {

    override suspend operator fun invoke(params: Long?): Result<PetFormModel> {
        // Only null is rejected, so zero or negative ids still reach the repository, and its
        // Result is returned unchanged.
        return if (params != null) {
            petProfileRepository.fetchPetForm(params)
        } else {
            Result.Error(BusinessException(message = "Null or empty param"))
        }
    }
}
