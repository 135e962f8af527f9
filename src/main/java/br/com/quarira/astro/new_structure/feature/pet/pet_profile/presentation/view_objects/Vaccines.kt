/*
 * Maps the pet's vaccination state to a message resource through stringId.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class Vaccines(val stringId: Int) {
    DHLP(R.string.pet_profile_vaccine_dhlp_message),
    RABIES(R.string.pet_profile_vaccine_rabies_message),
    /**
     * Both vaccines form one combined constant rather than DHLP and RABIES held together.
     */
    DHLP_AND_RABIES(R.string.pet_profile_vaccine_dhlp_and_rabies_message),
    NULL(R.string.pet_profile_null_information_message)
}
