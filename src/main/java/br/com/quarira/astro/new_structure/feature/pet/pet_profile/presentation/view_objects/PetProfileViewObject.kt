/*
 * Bundles one pet's profile for display: most details arrive as ready-made strings, while species,
 * size and vaccines are enums carrying label resource ids, and the birth date comes both split and
 * whole.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

data class PetProfileViewObject(
    val name: String,
    val age: String,
    val image: String,
    val specie: Specie,
    val gender: Gender,
    val breed: String,
    val size: PetSize,
    val birthDay: String,
    val birthMonth: String,
    val birthYear: String,
    val birthDayComplete: String,
    val isSpayed: CommonMessage,
    val dhlpVaccinated: CommonMessage,
    val rabiesVaccinated: CommonMessage,
    val vaccines: Vaccines,
)
