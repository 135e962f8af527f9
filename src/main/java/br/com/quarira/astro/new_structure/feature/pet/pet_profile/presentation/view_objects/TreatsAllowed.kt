/*
 * Lists which treats a pet may get on the pet form, each constant overriding stringRes from
 * PetFormEnum with a label resource.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class TreatsAllowed : PetFormEnum{
    FRUITS {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_treats_allowed_fruits_description
    },
    SNACK {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_treats_allowed_snack_description
    },
    /**
     * The combined answer is its own constant, so fruits plus snacks is one value rather than
     * FRUITS and SNACK held together.
     */
    FRUITS_AND_SNACKS {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_treats_allowed_fruits_and_snack_description
    },
    NO_TREATS {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_treats_allowed_no_treats_description
    },
}
