/*
 * Domain view of a pet's profile; every field except the two vaccination flags is a string,
 * including age, birth date parts and spay status.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models

data class PetProfileModel(
    val name: String,
    val age: String,
    val image: String,
    val species: String,
    val gender: String,
    val breed: String,
    val size: String,
    val birthDay: String,
    val birthMonth: String,
    val birthYear: String,
    val isSpayed: String,
    val dhlpVaccinated: Boolean,
    val rabiesVaccinated: Boolean,
)
