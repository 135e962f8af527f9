/*
 * Defines what the pet profile screen observes: the mapped profile, an error flag and paired
 * show/hide loading signals, plus the call that requests a profile by optional pet id.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetProfileViewObject

abstract class PetProfileViewModel: ViewModel() {

    abstract val petProfile: LiveData<PetProfileViewObject>
    abstract val errorState: LiveData<Boolean>
    abstract val showLoading: LiveData<Unit>
    abstract val hideLoading: LiveData<Unit>

    abstract fun onGetPetProfile(petId: Long?)
}
