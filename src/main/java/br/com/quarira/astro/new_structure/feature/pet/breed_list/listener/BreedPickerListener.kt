/*
 * Callback through which a breed picker reports the chosen breed's name.
 */
package br.com.quarira.astro.new_structure.feature.pet.breed_list.listener

interface BreedPickerListener {
    fun selectedBreed(name: String)
}
