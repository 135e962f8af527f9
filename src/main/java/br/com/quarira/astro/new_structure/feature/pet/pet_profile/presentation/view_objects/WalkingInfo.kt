/*
 * Describes a pet's behaviour on walks for the pet form, each constant overriding stringRes from
 * PetFormEnum so the view can show its label resource.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

/**
 * Constants follow a fixed declaration order, and ordinal and entries come from it, so reordering
 * them changes results in any code that relies on position.
 */
enum class WalkingInfo : PetFormEnum {
    AGITATED {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_info_agitated_description
    },
    LIKE_TO_INTERACT {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_info_like_to_interact_description
    },
    /**
     * The constant name and its resource key are spelled alike, but renaming either does not
     * rename the other.
     */
    IS_AGRESSIVE {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_info_is_agressive_description
    },
    PULL_THE_LEASH {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_info_pull_the_leash_description
    },
    EAT_GRASS {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_info_eat_grass_description
    },
    LIKE_TO_RUN {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_info_like_to_run_description
    },
    /**
     * BEHAVED is one constant among the others here; nothing in this enum stops it from being
     * chosen alongside an aggressive or agitated answer.
     */
    BEHAVED {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_walking_info_behaved_description
    },
}
