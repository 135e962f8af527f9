/*
 * Lists how a pet relates to others on the pet form, each constant supplying its label resource
 * through the stringRes override that PetFormEnum requires.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class RelationshipsInfo : PetFormEnum{
    GOOD {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_relationships_info_good_description
    },
    BAD {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_relationships_info_bad_description
    },
    /**
     * This MEDIUM is its own constant and shares only its name with PetSize.MEDIUM.
     */
    MEDIUM {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_relationships_info_medium_description
    },
}
