/*
 * Holds the climbing spot choices of the pet form, each returning its label's string resource id
 * through stringRes.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class ClimbingSpot : PetFormEnum {
    COUCH {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_climbing_spot_couch_description
    },
    BED {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_climbing_spot_bed_description
    },
    /**
     * COUCH_AND_BED is its own entry, so a pet that climbs on both is stored as this one value
     * rather than as COUCH plus BED.
     */
    COUCH_AND_BED {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_climbing_spot_couch_and_bed_description
    },
    NO_CLIMBING {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_climbing_spot_no_climbing_description
    },
}
