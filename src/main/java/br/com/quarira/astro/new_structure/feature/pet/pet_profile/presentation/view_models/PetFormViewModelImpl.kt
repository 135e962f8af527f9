/*
 * Loads a pet form and reports the outcome through LiveData. onGetPetForm raises loadingState and
 * then runs the use case in viewModelScope. handlePetForm then branches to the form, empty or
 * error path. Each of those paths ends by emitting hidingLoadingState, so every loading signal is
 * paired with a hide.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.quarira.astro.base.domain.Result
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetFormModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.use_cases.GetPetFormUseCase
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers.PetFormViewObjectMapper
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetFormViewObject

import kotlinx.coroutines.launch

class PetFormViewModelImpl(
    private val getPetFormUseCase: GetPetFormUseCase,
    private val petFormViewObjectMapper: PetFormViewObjectMapper
) : PetFormViewModel() {

    override val petForm = MutableLiveData<PetFormViewObject>()
    override val emptyState = MutableLiveData<Boolean>()
    override val errorState = MutableLiveData<Boolean>()
    override val loadingState = MutableLiveData<Unit>()
    override val hidingLoadingState = MutableLiveData<Unit>()

    override fun onGetPetForm(petId: Long?) {
        // This is emitted synchronously before the coroutine starts, so the loading signal
        // precedes any result signal from this call.
        showLoading()
        viewModelScope.launch {
            // viewModelScope resumes on the main dispatcher after the suspend call. That is why
            // the handlers below may assign LiveData.value directly.
            handlePetForm(result = getPetFormUseCase.invoke(petId))
        }
    }

    private fun handlePetForm(result: Result<PetFormModel>) {
        when(result) {
            is Result.Success -> setPetForm(result.data)
            is Result.Error -> setErrorState()
        }
    }

    private fun showLoading() {
        // Unit carries no data. LiveData notifies observers on every assignment, even of the same
        // Unit, so each call acts as a fresh signal.
        loadingState.value = Unit
    }

    private fun setPetForm(petFormModel: PetFormModel) {
        // An empty model leaves petForm untouched, so observers keep whatever form was last set.
        // emptyState is raised instead.
        if(petFormModel.isEmpty) {
            setEmptyState()
            return
        }
        petForm.value = petFormViewObjectMapper.modelToViewObject(petFormModel)
        hideLoading()
    }

    private fun setEmptyState() {
        emptyState.value = true
        hideLoading()
    }

    private fun setErrorState() {
        errorState.value = true
        hideLoading()
    }

    private fun hideLoading() {
        hidingLoadingState.value = Unit
    }
}
