package br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.mappers

import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models.PetFormResponse
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models.PetProfileResponse
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetFormModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetProfileModel

class PetProfileMapperImpl: PetProfileMapper {
    /**
     * Nullable strings become "", so the model never holds null text. Birth parts are written as
     * decimal text, e.g. 7 becomes "7" and null becomes "".
     */
    override fun petProfileResponseToModel(response: PetProfileResponse): PetProfileModel {
        val petInfo = response.pet
        return PetProfileModel(
            fullName = petInfo.name.orEmpty(),
            age = petInfo.age.orEmpty(),
            imageUrl = petInfo.imageUrl.orEmpty(),
            species = petInfo.species.orEmpty(),
            gender = petInfo.gender.orEmpty(),
            breed = petInfo.breed.orEmpty(),
            alert = petInfo.size.orEmpty(),
            birthDay = petInfo.birthDay?.toString().orEmpty(),
            birthMonth = petInfo.birthMonth?.toString().orEmpty(),
            birthYear = petInfo.birthYear?.toString().orEmpty(),
            spayed =  petInfo.isSpayed.orEmpty(),
            dhlpVaccinated =  petInfo.dhlpVaccinated,
            rabiesVaccinated = petInfo.rabiesVaccinated
        )
    }

    /**
     * Builds the form model from at most one check-in of the response.
     */
    override fun petFormResponseToModel(response: PetFormResponse): PetFormModel {

        // An empty list returns getEmptyPetFormModel() instead of letting first() throw
        // NoSuchElementException.
        if (response.petCheckins.isEmpty())
            return getEmptyPetFormModel()

        // Only the first check-in is used; any later entries are ignored.
        val checkInsResponse = response.petCheckins.first()
        // A null traumaInfo becomes false; the other check-in fields are passed on as they are.
        return PetFormModel(
            isEmpty = false,
            id = checkInsResponse.id,
            feedTime = checkInsResponse.foodFrequency,
            petTreats = checkInsResponse.treatsAllowed,
            bathroomChoice = checkInsResponse.bathroomSpot,
            sleepChoice = checkInsResponse.sleepingSpot,
            climbs_stuff = checkInsResponse.climbingSpot,
            steals_food = checkInsResponse.stealingHabit,
            daily_walk = checkInsResponse.walkingFrequency,
            allergies = checkInsResponse.allergicReaction,
            vomit = checkInsResponse.vomitInfo,
            diarrhea = checkInsResponse.diarrheaInfo,
            walking_issues = checkInsResponse.walkingInfo,
            relationship_issues = checkInsResponse.relationshipsInfo,
            photo_receipt = checkInsResponse.photoReceipt,
            contact_frequency = checkInsResponse.contactFrequency,
            vet_name = checkInsResponse.vetName,
            vet_phone = checkInsResponse.vetPhone,
            emergency_contact_name = checkInsResponse.emergencyContactName,
            emergency_contact_phone = checkInsResponse.emergencyContactPhone,
            diet = checkInsResponse.dietRestriction,
            chronic_illness = checkInsResponse.chronicDisease,
            medication = checkInsResponse.medication,
            pet_afraid_of_people = checkInsResponse.traumaInfo ?: false,
            behavior_change = checkInsResponse.specificHabit,
            biting_people = checkInsResponse.biteHabit,
            tried_to_run_away_from_home = checkInsResponse.runAwayInfo,
            food_description = checkInsResponse.foodDetails,
            treat_description = checkInsResponse.treatsDetails,
            diet_restriction_description = checkInsResponse.dietDetails,
            bathroom_description = checkInsResponse.bathroomSpotDetails,
            sleeping_spot_description = checkInsResponse.sleepingSpotDetails,
            chronic_illness_description = checkInsResponse.chronicDiseaseDetails,
            medication_treatment_description = checkInsResponse.medicationDetails,
            pet_afraid_of_people_description = checkInsResponse.traumaInfoDetails,
            behavior_change_description = checkInsResponse.specificHabitDetails,
            habitual_information = checkInsResponse.dailyHabits,
            allergies_description = checkInsResponse.allergicReactionDetails,
            medication_treatment_allergies_description = checkInsResponse.medicationAllergicReactionDetails,
            food_allergies_description = checkInsResponse.foodAllergicReactionDetails,
            vomit_description = checkInsResponse.vomitInfoDetails,
            diarrhea_description = checkInsResponse.diarrheaInfoDetails,
            walking_issues_description = checkInsResponse.walkingInfoDetails,
            biting_people_description = checkInsResponse.biteHabitDetails,
            relationship_issues_description = checkInsResponse.relationshipsInfoDetails,
            parameter_id = checkInsResponse.petId
        )
    }

}
