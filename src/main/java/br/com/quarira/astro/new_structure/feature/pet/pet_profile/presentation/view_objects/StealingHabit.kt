/*
 * Lists where a pet steals food on the pet form, each constant overriding stringRes from
 * PetFormEnum with its own label resource.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class StealingHabit : PetFormEnum{
    TABLE {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_stealing_habit_table_description
    },
    TRASH {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_stealing_habit_trash_description
    },
    SINK {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_stealing_habit_sink_description
    },
    /**
     * EVERYWHERE is one separate answer, not a combination of TABLE, TRASH and SINK.
     */
    EVERYWHERE {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_stealing_habit_everywhere_description
    },
    /**
     * A pet that does not steal is given this constant with its own no-stealing label, not null.
     */
    NEVER {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_stealing_habit_no_stealing_description
    },
}
