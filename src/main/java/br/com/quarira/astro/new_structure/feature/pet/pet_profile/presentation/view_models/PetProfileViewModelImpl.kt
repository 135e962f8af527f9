/*
 * Fetches a pet profile through the use case and maps it with PetProfileViewObjectMapper. It
 * raises showLoading before the request and hideLoading after either success or error. Unlike the
 * pet form view model, a successful result is always mapped and published, because there is no
 * empty branch.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.quarira.astro.base.domain.Result
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetProfileModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.use_cases.GetPetProfileUseCase
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers.PetProfileViewObjectMapper
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetProfileViewObject

import kotlinx.coroutines.launch

class PetProfileViewModelImpl(
    private val getPetProfileUseCase: GetPetProfileUseCase,
    private val petProfileViewObjectMapper: PetProfileViewObjectMapper
) : PetProfileViewModel() {

    override val petProfile = MutableLiveData<PetProfileViewObject>()
    override val errorState = MutableLiveData<Boolean>()
    override val showLoading = MutableLiveData<Unit>()
    override val hideLoading = MutableLiveData<Unit>()

    override fun onGetPetProfile(petId: Long?) {
        // This resolves to the private function, not the LiveData of the same name. Kotlin tells
        // them apart by call syntax.
        showLoading()
        viewModelScope.launch {
            // The result is handled after resuming on the main dispatcher, so assigning
            // LiveData.value in the handlers is permitted.
            handlePetProfile(result = getPetProfileUseCase.invoke(petId))
        }
    }

    private fun handlePetProfile(result: Result<PetProfileModel>) {
        when(result) {
            is Result.Success -> setPetProfile(result.data)
            is Result.Error -> setErrorState()
        }
    }

    private fun showLoading() {
        // Inside this function the bare name refers to the showLoading LiveData property.
        showLoading.value = Unit
    }

    private fun setPetProfile(petProfileModel: PetProfileModel) {
        // The profile is assigned before hideLoading, so observers receive the new profile ahead
        // of the hide signal.
        petProfile.value = petProfileViewObjectMapper.modelToViewObject(petProfileModel)
        hideLoading()
    }

    private fun setErrorState() {
        errorState.value = true
        hideLoading()
    }

    private fun hideLoading() {
        hideLoading.value = Unit
    }
}
