/*
 * Holds the three bathroom spot choices of the pet form; each entry's stringRes getter returns a
 * fixed Android string resource id, so repeated reads give the same label.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class BathroomSpot : PetFormEnum {
    STREET {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_bathroom_spot_street_description
    },
    NEWSPAPER {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_bathroom_spot_newspaper_description
    },
    EXTERNAL_AREA {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_bathroom_spot_external_area_description
    },
}
