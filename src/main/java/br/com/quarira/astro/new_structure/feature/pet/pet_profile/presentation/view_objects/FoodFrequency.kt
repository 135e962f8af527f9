/*
 * Holds the feeding frequency choices of the pet form, each giving a label resource id through
 * stringRes.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

/**
 * Its entries parallel ContactFrequency but form a separate type, so a value of one cannot be
 * stored where the other is expected.
 */
enum class FoodFrequency : PetFormEnum {
    ONCE_FOOD {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_food_frequency_once_description
    },
    TWICE_FOOD {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_food_frequency_twice_description
    },
    THRICE_FOOD {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_food_frequency_thrice_description
    },
    ALWAYS_FOOD {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_food_frequency_always_description
    },
}
