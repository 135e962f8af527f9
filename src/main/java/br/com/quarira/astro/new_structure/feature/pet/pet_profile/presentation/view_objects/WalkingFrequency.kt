/*
 * Lists how many walks a pet takes a day on the pet form, each constant overriding stringRes from
 * PetFormEnum with a label resource.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class WalkingFrequency : PetFormEnum {
    ONCE {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_frequency_once_description
    },
    TWICE {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_frequency_twice_description
    },
    THRICE {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_frequency_thrice_description
    },
    /**
     * NEVER uses the general no message rather than a walking-frequency label of its own, unlike
     * the other three.
     */
    NEVER {
        override val stringRes: Int = R.string.pet_profile_no_message
    },
}
