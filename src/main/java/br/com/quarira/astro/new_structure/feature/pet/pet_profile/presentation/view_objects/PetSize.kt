/*
 * Maps each size class of a pet to the Android string resource that labels it, read through
 * stringId.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class PetSize(val stringId: Int) {
    TOY(R.string.pet_profile_tab_general_pet_size_toy_description),
    SMALL(R.string.pet_profile_tab_general_pet_size_small_description),
    MEDIUM(R.string.pet_profile_tab_general_pet_size_medium_description),
    LARGE(R.string.pet_profile_tab_general_pet_size_large_description),
    EX_LARGE(R.string.pet_profile_tab_general_pet_size_ex_large_description),
    /**
     * NULL is an ordinary constant, not Kotlin null, and shares its no-information message with
     * Vaccines.NULL.
     */
    NULL(R.string.pet_profile_null_information_message)
}
