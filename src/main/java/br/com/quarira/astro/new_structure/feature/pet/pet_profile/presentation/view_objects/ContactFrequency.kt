/*
 * Holds how often contact happens in the pet form: once, twice or three times a day, or always.
 * Each choice exposes its label's resource id through stringRes.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

/**
 * Entries are declared from least to most frequent, and that order also fixes their ordinal and
 * values() order.
 */
enum class ContactFrequency : PetFormEnum {
    ONCE_A_DAY {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_contact_frequency_once_description
    },
    TWICE_A_DAY {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_contact_frequency_twice_description
    },
    THRICE_A_DAY {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_contact_frequency_thrice_description
    },
    ALWAYS {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_contact_frequency_always_description
    },
}
