/*
 * Names the pet profile tabs and gives each one a string resource for its title.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.ui

import androidx.annotation.StringRes
import br.com.quarira.astro.R

enum class PetProfileTabTitle(
    @StringRes val title: Int
) {
    GENERAL(R.string.pet_profile_general_tab_title),
    PET_PROFILE(R.string.pet_profile_profile_tab_title)
}
