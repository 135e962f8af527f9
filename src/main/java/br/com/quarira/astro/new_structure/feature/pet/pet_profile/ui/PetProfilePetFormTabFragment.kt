/*
 * Shows one pet's care form as a read-only tab. It requests the form for the pet id stored in its
 * arguments and fills the answer texts from the fragment's own form view model. It fills the
 * question titles with the pet's name from a profile view model shared with the host activity, and
 * the two streams can arrive in either order. Loading, error and empty signals from the form view
 * model show or hide an overlay and swap the content layout for state views. Tapping a contact
 * card opens the dialer with the phone text that card shows at that moment.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import br.com.quarira.astro.R
import br.com.quarira.astro.base.ui.viewBinding
import br.com.quarira.astro.databinding.FragmentPetProfilePetFormTabAppBinding
import br.com.quarira.astro.new_structure.custom.view.LoadingView
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models.PetFormViewModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models.PetProfileViewModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetFormViewObject
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetProfileViewObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PetProfilePetFormTabFragment : Fragment(R.layout.fragment_pet_profile_pet_form_tab_app) {

    companion object {
        /**
         * The id is stored under "pet-id", the same key getPetForm reads. A null id is stored as a
         * null entry rather than being left out.
         */
        fun newInstance(petId: Long?) =
            PetProfilePetFormTabFragment().apply {
                arguments = bundleOf("pet-id" to petId)
            }
    }

    /**
     * The binding is built with the generated bind function on the view inflated from the layout
     * id given to the Fragment constructor.
     */
    private val binding: FragmentPetProfilePetFormTabAppBinding by viewBinding(
        FragmentPetProfilePetFormTabAppBinding::bind
    )

    /**
     * Koin's viewModel is scoped to this fragment, while sharedViewModel is scoped to the
     * activity, so the profile comes from the instance the host activity holds.
     */
    private val viewModel: PetFormViewModel by viewModel()
    private val viewModelPetProfile: PetProfileViewModel by sharedViewModel()
    /**
     * Lazy creation means the overlay is built on the first show or hide call and needs an
     * attached activity at that point.
     */
    private val loadingView: LoadingView by lazy { LoadingView(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViewModel registers observers and then requests the form. setUpListener does not
        // depend on that data, because the phone text is read only when a card is clicked.
        setUpViewModel()
        setUpListener()
    }

    private fun setUpViewModel() {
        setUpObservers()
        getPetForm()
    }

    private fun setUpObservers() {
        // Only the profile's name is used, to format the question titles.
        onObserve(viewModelPetProfile.petProfile) { setPetProfile(it) }
        onObserve(viewModel.petForm) { setPetForm(it) }
        // The loading payload is ignored: any emission shows the overlay, and a separate
        // hidingLoadingState stream hides it.
        onObserve(viewModel.loadingState) { showLoading() }
        onObserve(viewModel.hidingLoadingState) { hideLoading() }
        onObserve(viewModel.errorState) { setErrorState(it) }
        onObserve(viewModel.emptyState) { setEmptyState(it) }
    }

    /**
     * Each answer goes to its description view. The vet and emergency contact name and phone also
     * land in texts that the click listeners read later. The support phone is not set here, so it
     * keeps whatever the layout holds.
     */
    private fun setPetForm(petForm: PetFormViewObject) {
        binding.apply {
            tabPetFormFoodFrequencyDescription.text = petForm.foodFrequency
            tabPetFormDietRestrictionDescription.text = petForm.dietRestriction
            tabPetFormSleepingSpotDescription.text = petForm.sleepingSpot
            tabPetFormStealingHabitDescription.text = petForm.stealingHabit
            tabPetFormTraumaInfoDescription.text = petForm.traumaInfo
            tabPetFormWalkingFrequencyDescription.text = petForm.walkingFrequency
            tabPetFormTreatsAllowedDescription.text = petForm.treatsAllowed
            tabPetFormBathroomSpotDescription.text = petForm.bathroomSpot
            tabPetFormClimbingSpotDescription.text = petForm.climbingSpot
            tabPetFormChronicDiseaseDescription.text = petForm.chronicDisease
            tabPetFormMedicationDescription.text = petForm.medication
            tabPetFormSpecificHabitDescription.text = petForm.specificHabit
            tabPetFormAllergicReactionDescription.text = petForm.allergicReaction
            tabPetFormDiarrheaInfoDescription.text = petForm.diarrheaInfo
            tabPetFormBiteHabitDescription.text = petForm.biteHabit
            tabPetFormVomitInfoDescription.text = petForm.vomitInfo
            tabPetFormWalkingInfoDescription.text = petForm.walkingInfo
            tabPetFormRelationshipsInfoDescription.text = petForm.relationshipsInfo
            tabPetFormRunAwayInfoDescription.text = petForm.runAwayInfo
            tabPetFormPhotoReceiptDescription.text = petForm.photoReceipt
            tabPetFormContactFrequencyDescription.text = petForm.contactFrequency
            tabPetFormVetContactNameText.text = petForm.vetName
            tabPetFormVetContactPhoneText.text = petForm.vetPhone
            tabPetFormEmergencyContactNameText.text = petForm.emergencyContactName
            tabPetFormEmergencyContactPhoneText.text = petForm.emergencyContactPhone
        }
    }

    private fun setPetProfile(petProfile: PetProfileViewObject) {
        setUpView(petProfile.name)
    }

    /**
     * Each title is a format string with the pet name as its only argument, so every question is
     * phrased around that pet. For example, the name "Rex" is put into the food frequency
     * question.
     */
    private fun setUpView(petName: String) {
        binding.apply {
            tabPetFormFoodFrequencyTitle.text = getString(R.string.pet_profile_tab_pet_form_food_frequency_title, petName)
            tabPetFormDietRestrictionTitle.text = getString(R.string.pet_profile_tab_pet_form_diet_restriction_title, petName)
            tabPetFormSleepingSpotTitle.text = getString(R.string.pet_profile_tab_pet_form_sleeping_spot_title, petName)
            tabPetFormStealingHabitTitle.text = getString(R.string.pet_profile_tab_pet_form_stealing_habit_title, petName)
            tabPetFormTraumaInfoTitle.text = getString(R.string.pet_profile_tab_pet_form_trauma_info_title, petName)
            tabPetFormWalkingFrequencyTitle.text = getString(R.string.pet_profile_tab_pet_form_walking_frequency_title, petName)
            tabPetFormTreatsAllowedTitle.text = getString(R.string.pet_profile_tab_pet_form_treats_allowed_title, petName)
            tabPetFormBathroomSpotTitle.text = getString(R.string.pet_profile_tab_pet_form_bathroom_spot_title, petName)
            tabPetFormClimbingSpotTitle.text = getString(R.string.pet_profile_tab_pet_form_climbing_spot_title, petName)
            tabPetFormChronicDiseaseTitle.text = getString(R.string.pet_profile_tab_pet_form_chronic_disease_title, petName)
            tabPetFormMedicationTitle.text = getString(R.string.pet_profile_tab_pet_form_medication_title, petName)
            tabPetFormSpecificHabitTitle.text = getString(R.string.pet_profile_tab_pet_form_specific_habit_title, petName)
            tabPetFormAllergicReactionTitle.text = getString(R.string.pet_profile_tab_pet_form_allergic_reaction_title, petName)
            tabPetFormDiarrheaInfoTitle.text = getString(R.string.pet_profile_tab_pet_form_diarrhea_info_title, petName)
            tabPetFormBiteHabitTitle.text = getString(R.string.pet_profile_tab_pet_form_bite_habit_title, petName)
            tabPetFormVomitInfoTitle.text = getString(R.string.pet_profile_tab_pet_form_vomit_info_title, petName)
            tabPetFormWalkingInfoTitle.text = getString(R.string.pet_profile_tab_pet_form_walking_info_title, petName)
            tabPetFormRelationshipsInfoTitle.text = getString(R.string.pet_profile_tab_pet_form_relationships_info_title, petName)
            tabPetFormRunAwayInfoTitle.text = getString(R.string.pet_profile_tab_pet_form_run_away_info_title, petName)
            tabPetFormPhotoReceiptTitle.text = getString(R.string.pet_profile_tab_pet_form_photo_receipt_title, petName)
            tabPetFormContactFrequencyTitle.text = getString(R.string.pet_profile_tab_pet_form_contact_frequency_title, petName)
        }
    }

    private fun getPetForm() {
        // Because newInstance always sets arguments, this is null only when the fragment was
        // created another way. Bundle.getLong returns 0 when the key is missing or holds null, so
        // a null id from newInstance reaches the view model as 0.
        val petId = arguments?.getLong("pet-id")
        viewModel.onGetPetForm(petId)
    }

    /**
     * Until the form arrives, a tap dials whatever the layout's phone text holds, which may be
     * empty.
     */
    private fun setUpListener() {
        binding.apply {
            tabPetFormContactsVetCard.setOnClickListener {
                openDial(tabPetFormVetContactPhoneText.text.toString())
            }

            tabPetFormContactsEmergencyCard.setOnClickListener {
                openDial(tabPetFormEmergencyContactPhoneText.text.toString())
            }

            tabPetFormContactsSupportCard.setOnClickListener {
                openDial(tabPetFormSupportContactPhoneText.text.toString())
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
     * permission is needed. The text goes after "tel:" as it stands; an empty string gives just
     * "tel:".
     */
    private fun openDial(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }
        startActivity(intent)
    }

    private fun showLoading() {
        loadingView.show()
    }

    private fun hideLoading() {
        loadingView.hide()
    }

    /**
     * True removes the content layout from the layout entirely and shows the error view; false
     * restores the content and hides the error view.
     */
    private fun setErrorState(condition: Boolean) {
        binding.tabPetFormContentLayout.isGone = condition
        binding.tabPetFormErrorStateView.root.isVisible = condition
    }

    /**
     * This writes the same content layout visibility as setErrorState, so whichever of the two
     * emits last decides it. For example, error true followed by empty false shows the content
     * next to the still-visible error view.
     */
    private fun setEmptyState(condition: Boolean) {
        binding.tabPetFormContentLayout.isGone = condition
        binding.tabPetFormEmptyStateView.root.isVisible = condition
    }
}
