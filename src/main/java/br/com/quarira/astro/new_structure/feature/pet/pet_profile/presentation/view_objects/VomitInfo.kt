/*
 * Lists the possible causes of a pet's vomiting offered on the pet form, each constant overriding
 * stringRes from PetFormEnum to supply its own label resource.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class VomitInfo : PetFormEnum{
    /**
     * Declaration order sets each constant's ordinal and its place in entries, so inserting or
     * moving constants shifts any code that relies on position.
     */
    EAT_AND_PLAY {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_vomit_info_eat_and_play_description
    },
    CHANGE_FOOD {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_vomit_info_change_food_description
    },
    EAT_FAST {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_vomit_info_eat_fast_description
    },
    STRESSED {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_vomit_info_stressed_description
    },
    FASTING {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_vomit_info_fasting_description
    },
    /**
     * Each constant points at a distinct resource, so adding a cause needs both a new constant and
     * a new string.
     */
    ENVIRONMENT_CHANGE {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_vomit_info_environment_change_description
    },
}
