/*
 * Maps yes, no and missing answers to string resource ids, read through stringId rather than
 * PetFormEnum.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class CommonMessage(val stringId: Int) {
    YES(stringId = R.string.pet_profile_yes_message),
    NO(stringId = R.string.pet_profile_no_message),
    NULL(stringId = R.string.pet_profile_null_information_message),
}
