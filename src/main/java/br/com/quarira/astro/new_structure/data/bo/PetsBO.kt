/*
 * Groups pet create, read, update and delete, plus breed lookup, as calls on a PetsDAO service.
 * Create, update and delete all yield a PetListResponse, the same type that loadPets returns.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.dao.PetsDAO
import br.com.quarira.astro.new_structure.data.model.pet.PetBreedsResponse
import br.com.quarira.astro.new_structure.data.model.pet.PetListResponse
import br.com.quarira.astro.new_structure.data.model.pet.PetSpecies
import io.reactivex.Single

class PetsBO constructor(
    private val petsDAO: PetsDAO.Service = PetsDAO().buildService()
) {
    fun loadPets(): Single<PetListResponse> {
        return petsDAO.getPets()
    }

    fun createPet(pet: Pet): Single<PetListResponse> {
        return petsDAO.createPet(pet)
    }

    fun updatePet(pet: Pet): Single<PetListResponse> {
        // The id is read from the pet itself and sent alongside it, so pet.id must be set before
        // the update is made.
        return petsDAO.updatePet(pet, pet.id)
    }

    fun deletePet(petId: Long): Single<PetListResponse> {
        return petsDAO.deletePet(petId)
    }

    fun loadBreeds(species:PetSpecies): Single<PetBreedsResponse> {
        // Sends the enum constant's name, not any other property of the species.
        return petsDAO.getBreeds(species.name)
    }
}
