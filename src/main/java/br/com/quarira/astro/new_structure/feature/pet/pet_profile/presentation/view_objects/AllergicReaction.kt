/*
 * Lists the allergic reaction choices of the pet form, each entry overriding stringRes from
 * PetFormEnum with an Android string resource id for its label. Code that holds a PetFormEnum can
 * read the label id without knowing which enum the value came from.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class AllergicReaction : PetFormEnum {
    SKIN {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_allergic_reaction_skin_description
    },
    ATOPY {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_allergic_reaction_atopy_description
    },
    FREQUENT_ITCHINESS {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_allergic_reaction_frequent_itchiness_description
    },
    SHAMPOO {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_allergic_reaction_shampoo_description
    },
    INSECTS {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_allergic_reaction_insects_description
    },
    MEDICATION {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_allergic_reaction_medication_description
    },
    FOOD {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_allergic_reaction_food_description
    },
    /**
     * OTHER takes its label from the no_allergic description resource, so the resource key and the
     * entry name differ; look up the key, not the entry name, when changing this label.
     */
    OTHER {
        override val stringRes: Int
            get() = R.string.pet_profile_tab_pet_form_allergic_reaction_no_allergic_description
    },
}
