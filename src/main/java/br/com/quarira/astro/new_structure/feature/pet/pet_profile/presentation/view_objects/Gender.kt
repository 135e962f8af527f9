/*
 * Maps the M and F gender codes to label string resources through stringId, outside PetFormEnum.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class Gender(val stringId: Int) {
    M(stringId = R.string.pet_profile_tab_general_gender_m_description),
    F(stringId = R.string.pet_profile_tab_general_gender_f_description), ;
}
