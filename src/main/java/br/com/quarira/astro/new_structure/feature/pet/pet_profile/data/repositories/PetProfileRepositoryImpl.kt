/*
 * Fetches a pet's profile or form from the remote API by id and maps the response into a domain
 * model. Each method wraps the mapped model in Result.Success, turns any other exception from the
 * call or the mapping into Result.Error, and rethrows coroutine cancellation.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.repositories

import br.com.quarira.astro.base.domain.BusinessException
import br.com.quarira.astro.base.domain.Result
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.mappers.PetProfileMapper
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetFormModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetProfileModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.repositories.PetProfileRepository
import br.com.quarira.astro.new_structure.plugin.data.api.ApiQuariRa
import kotlin.coroutines.cancellation.CancellationException

class PetProfileRepositoryImpl(
    private val petProfileService: ApiQuariRa,
    private val petProfileMapper: PetProfileMapper
) : PetProfileRepository {

    override suspend fun fetchPetProfile(petId: Long): Result<PetProfileModel> {
        return try {
            val response = petProfileService.getPetProfileById(petId = petId)
            val model = petProfileMapper.petProfileResponseToModel(response)
            Result.Success(model)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating; this catch must come before
            // the Exception one, which would otherwise catch it.
            throw e
        } catch (e: Exception) {
            Result.Error(BusinessException(e, e.toString()))
        }
    }

    override suspend fun fetchPetForm(petId: Long): Result<PetFormModel> {
        return try {
            val response = petProfileService.getPetFormById(petId = petId)
            val model = petProfileMapper.petFormResponseToModel(response)
            Result.Success(model)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Same error path as the profile lookup: the caught exception and its toString text
            // both go into the BusinessException.
            Result.Error(BusinessException(e, e.toString()))
        }
    }
}
