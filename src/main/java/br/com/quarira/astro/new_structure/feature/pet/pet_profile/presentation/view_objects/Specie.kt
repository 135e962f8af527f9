/*
 * Maps the two species the profile supports to their label resources through stringId.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class Specie(val stringId: Int) {
    DOG(R.string.pet_profile_tab_general_specie_dog_description),
    CAT(R.string.pet_profile_tab_general_specie_cat_description),
}
