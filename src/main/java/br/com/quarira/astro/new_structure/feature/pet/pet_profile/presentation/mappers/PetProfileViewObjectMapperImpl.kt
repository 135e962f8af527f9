/*
 * Converts a PetProfileModel, whose coded fields arrive as strings and booleans, into a
 * display-ready PetProfileViewObject in one pass. modelToViewObject copies plain fields across.
 * Each coded field goes through a private helper that maps it to an enum or to formatted text. The
 * helpers hold no state, and a code they do not recognise falls to a default value instead of
 * throwing.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers

import br.com.quarira.astro.new_structure.extension.emptyString
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetProfileModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.CommonMessage
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.Gender
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetProfileViewObject
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetSize
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.Specie
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.Vaccines

class PetProfileViewObjectMapperImpl : PetProfileViewObjectMapper {

    /**
     * isSpayed is compared against the string "1", so any other value shows as NO. The two vaccine
     * booleans also feed getVaccines for the combined summary.
     */
    override fun modelToViewObject(mode: PetProfileModel): PetProfileViewObject =
        PetProfileViewObject(
            name = mode.name,
            age = mode.age.getAge(),
            image = mode.image,
            specie = mode.species.getSpecie(),
            gender = mode.gender.getGender(),
            breed = mode.breed,
            size = mode.size.getPetSize(),
            birthDay = mode.birthDay,
            birthMonth = mode.birthMonth,
            birthYear = mode.birthYear,
            birthDayComplete = getBirthDayComplete(mode.birthDay, mode.birthMonth, mode.birthYear),
            isSpayed = if(mode.isSpayed == "1") CommonMessage.YES else CommonMessage.NO,
            dhlpVaccinated = if(mode.dhlpVaccinated) CommonMessage.YES else CommonMessage.NO,
            rabiesVaccinated = if(mode.rabiesVaccinated) CommonMessage.YES else CommonMessage.NO,
            vaccines = getVaccines(mode.dhlpVaccinated, mode.rabiesVaccinated)
        )

    /**
     * A non-empty age gets a separator prefix, e.g. "3" becomes " - 3". An empty age yields
     * emptyString().
     */
    private fun String.getAge(): String =
        if (this.isNotEmpty()) " - $this" else emptyString()

    /**
     * Only the exact lowercase "dog" maps to DOG. Every other value, including "Dog", becomes CAT.
     */
    private fun String.getSpecie(): Specie =
        if (this == "dog") Specie.DOG else Specie.CAT

    /**
     * Only "M" maps to Gender.M. Any other code, including lowercase "m", maps to F.
     */
    private fun String.getGender() : Gender =
        if (this == "M") Gender.M else Gender.F

    /**
     * Matching is exact and case-sensitive. Codes outside the five listed fall to PetSize.NULL.
     */
    private fun String.getPetSize(): PetSize =
        when(this){
            "small" -> PetSize.SMALL
            "medium" -> PetSize.MEDIUM
            "large" -> PetSize.LARGE
            "toy" -> PetSize.TOY
            "ex_large" -> PetSize.EX_LARGE
            else -> PetSize.NULL
        }

    // Day and month are only prepended when a month is known; otherwise just the year
    private fun getBirthDayComplete(day: String, month: String, year: String): String =
        StringBuilder().apply {
            // For day "5", month "3" and year "2020" this builds "5/3/2020". With an empty month
            // it builds "2020", even if a day is set.
            if(month.isNotEmpty()){
                append("$day/")
                append("$month/")
            }
            append(year)
        }.toString()

    /**
     * The combined case must be tested first. Otherwise a pet with both vaccines would match the
     * DHLP-only branch.
     */
    private fun getVaccines(dhlpVaccine: Boolean, rabieVaccine: Boolean): Vaccines =
        if(dhlpVaccine && rabieVaccine)
            Vaccines.DHLP_AND_RABIES
        else if(dhlpVaccine)
            Vaccines.DHLP
        else if (rabieVaccine)
            Vaccines.RABIES
        else
            Vaccines.NULL
}
