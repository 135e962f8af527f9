/*
 * Gives each pet-form choice the Android string resource id of its label.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

interface PetFormEnum {
    val stringRes: Int
}
