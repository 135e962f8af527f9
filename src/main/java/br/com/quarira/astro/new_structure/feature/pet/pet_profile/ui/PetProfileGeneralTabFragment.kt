/*
 * Displays a pet's general details in a tab and switches to an error view when loading fails. The
 * pet id travels in the fragment arguments: newInstance stores it, and getPetProfile reads it back
 * to ask the view model for the profile. onViewCreated registers the profile and error observers
 * before it makes that request. Profile values become text, with enum-like fields resolved through
 * their string resource ids.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.quarira.astro.R
import br.com.quarira.astro.base.ui.viewBinding
import br.com.quarira.astro.databinding.FragmentPetProfileGeneralTabAppBinding
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models.PetProfileViewModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetProfileViewObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val PET_ID = "pet-id"

class PetProfileGeneralTabFragment : Fragment(R.layout.fragment_pet_profile_general_tab_app) {

    /**
     * Koin's sharedViewModel gives the host activity's instance, so this tab shares its profile
     * and error state with the other fragments on that activity.
     */
    private val viewModel: PetProfileViewModel by sharedViewModel()

    private val binding by viewBinding(FragmentPetProfileGeneralTabAppBinding::bind)

    companion object {
        // A null petId is stored as null, and Bundle.getLong returns 0 for a null value, so the
        // request is then made for id 0.
        fun newInstance(petId: Long?) = PetProfileGeneralTabFragment().apply {
            arguments = bundleOf(PET_ID to petId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
        getPetProfile()
    }

    private fun setUpViewModel() {
        setPetProfileObserver()
    }

    private fun setPetProfileObserver() {
        onObserve(viewModel.petProfile) { setPetProfile(it) }
        onObserve(viewModel.errorState) { setErrorState(it) }
    }

    private fun setPetProfile(viewObject: PetProfileViewObject) {
        binding.run {
            tabGeneralSpecieDescription.text = getString(viewObject.specie.stringId)
            tabGeneralGenderDescription.text = getString(viewObject.gender.stringId)
            tabGeneralBreedDescription.text = viewObject.breed
            tabGeneralSizeDescription.text = getString(viewObject.size.stringId)
            tabGeneralBirthdayDescription.text = viewObject.birthDayComplete
            tabGeneralSpayedDescription.text = getString(viewObject.isSpayed.stringId)
            tabGeneralVaccineDescription.text = getString(viewObject.vaccines.stringId)
        }
    }

    private fun setErrorState(condition: Boolean) {
        binding.run {
            // Both views take the same flag in opposite ways, so one of them is always visible and
            // the other is gone.
            tabGeneralContentLayout.visibility = if (condition) View.GONE else View.VISIBLE
            tabGeneralErrorStateView.root.visibility = if (condition) View.VISIBLE else View.GONE
        }
    }

    private fun getPetProfile() {
        // requireArguments throws if the fragment was created without newInstance, because then it
        // has no arguments bundle.
        val petId = requireArguments().getLong(PET_ID)
        viewModel.onGetPetProfile(petId)
    }
}
