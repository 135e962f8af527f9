/*
 * Defines what the pet form screen observes: the loaded form, empty, error and loading signals as
 * read-only LiveData, and the call that starts loading for an optional pet id.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetFormViewObject

abstract class PetFormViewModel: ViewModel() {

    abstract val petForm: LiveData<PetFormViewObject>
    abstract val emptyState: LiveData<Boolean>
    abstract val errorState: LiveData<Boolean>
    abstract val loadingState: LiveData<Unit>
    abstract val hidingLoadingState: LiveData<Unit>

    abstract fun onGetPetForm(petId: Long?)
}
