/*
 * Lists where a pet sleeps on the pet form, each constant giving its label resource by overriding
 * stringRes from PetFormEnum.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class SleepingSpot : PetFormEnum{
    /**
     * These are separate constants, so a pet can hold only one sleeping spot here.
     */
    TUTOR_BED {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_sleeping_bed_tutor_bed_description
    },
    DOG_BED {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_sleeping_bed_dog_bed_description
    },
    COUCH {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_sleeping_bed_couch_description
    },
}
