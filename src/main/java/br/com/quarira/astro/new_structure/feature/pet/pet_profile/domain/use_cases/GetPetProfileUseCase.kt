/*
 * Works like the form use case, but for the profile: a null pet id yields a BusinessException
 * error, and any other id is delegated to the repository.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.use_cases

import br.com.quarira.astro.base.domain.BusinessException
import br.com.quarira.astro.base.domain.Result
import br.com.quarira.astro.base.domain.UseCase
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetProfileModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.repositories.PetProfileRepository

class GetPetProfileUseCase(
    private val petProfileRepository: PetProfileRepository
) : UseCase<Long, PetProfileModel> {

    override suspend operator fun invoke(params: Long?): Result<PetProfileModel> {
        return if (params != null) {
            petProfileRepository.fetchPetProfile(params)
        } else {
            // This message differs in letter case from the form use case's, so code that matches
            // on the message text must handle both.
            Result.Error(BusinessException(message = "Null or Empty param"))
        }
    }
}
