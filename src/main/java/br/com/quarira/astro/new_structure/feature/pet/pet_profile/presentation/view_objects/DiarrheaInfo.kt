/*
 * Holds the diarrhea cause choices of the pet form: sickness, food change, overeating and stress.
 * Each choice maps to a label string resource through stringRes.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

/**
 * As in the other PetFormEnum types, each entry supplies its own getter instead of a constructor
 * argument.
 */
enum class DiarrheaInfo : PetFormEnum {
    SICK {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_diarrhea_info_sick_description
    },
    FOOD_CHANGE {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_diarrhea_info_food_change_description
    },
    OVEREAT {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_diarrhea_info_overeat_description
    },
    STRESSED {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_diarrhea_info_stressed_description
    },
}
