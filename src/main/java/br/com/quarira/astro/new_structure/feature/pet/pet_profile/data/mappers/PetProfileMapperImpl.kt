/*
 * Converts Gson-parsed pet responses into the domain models the feature shows. The profile path
 * flattens the nested pet object and turns nullable text and birth numbers into strings, with
 * blanks for nulls. The form path reads a single check-in and copies it field by field. When there
 * is no check-in, it returns a model that is blank and flagged isEmpty. The two methods are
 * independent, so they can be called in any order.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.mappers

import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models.PetFormResponse
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models.PetProfileResponse
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetFormModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetProfileModel

/**
 * Holds no state, so each call builds a new model from its argument alone and one instance can be
 * shared.
 */
class PetProfileMapperImpl: PetProfileMapper {
    /**
     * Nullable strings become "", so the model never holds null text. Birth parts are written as
     * decimal text, e.g. 7 becomes "7" and null becomes ""; the month is stored zero-based, as
     * the registration's calendar gives it, so it is shown plus one.
     */
    override fun petProfileResponseToModel(response: PetProfileResponse): PetProfileModel {
        // The wrapper carries only this nested object. Of its properties, id, imageIsPlaceholder,
        // isFriendly and routine are never copied into the model, so a new model field needs a
        // line added here.
        val petInfo = response.pet
        // Tracing the month through the safe calls: 0 gives "1" and 11 gives "12". A null month
        // skips both plus and toString and ends as "". The two vaccination flags are non-null
        // Booleans and pass through unchanged, without a blank default.
        return PetProfileModel(
            name = petInfo.name.orEmpty(),
            age = petInfo.age.orEmpty(),
            image = petInfo.imageUrl.orEmpty(),
            species = petInfo.species.orEmpty(),
            gender = petInfo.gender.orEmpty(),
            breed = petInfo.breed.orEmpty(),
            size = petInfo.size.orEmpty(),
            birthDay = petInfo.birthDay?.toString().orEmpty(),
            birthMonth = petInfo.birthMonth?.plus(1)?.toString().orEmpty(),
            birthYear = petInfo.birthYear?.toString().orEmpty(),
            isSpayed =  petInfo.isSpayed.orEmpty(),
            dhlpVaccinated =  petInfo.dhlpVaccinated,
            rabiesVaccinated = petInfo.rabiesVaccinated
        )
    }

    /**
     * Only the head of petCheckins is mapped, and any later entries are ignored, so the server's
     * ordering decides which check-in the form shows. Every field is copied unchanged except
     * traumaInfo, the one given a fallback: a null there becomes false.
     */
    override fun petFormResponseToModel(response: PetFormResponse): PetFormModel {

        // An empty list still yields a model rather than null. The isEmpty flag is what tells
        // callers the pet has no check-in, because blank strings, empty lists and false could also
        // come from a real, unanswered check-in.
        if (response.petCheckins.isEmpty())
            return getEmptyPetFormModel()

        // first() cannot throw NoSuchElementException here because the empty case has already
        // returned above.
        val checkInsResponse = response.petCheckins.first()
        // isEmpty is false whenever a check-in exists, even if all of its answers are blank.
        return PetFormModel(
            isEmpty = false,
            id = checkInsResponse.id,
            foodFrequency = checkInsResponse.foodFrequency,
            treatsAllowed = checkInsResponse.treatsAllowed,
            bathroomSpot = checkInsResponse.bathroomSpot,
            sleepingSpot = checkInsResponse.sleepingSpot,
            climbingSpot = checkInsResponse.climbingSpot,
            stealingHabit = checkInsResponse.stealingHabit,
            walkingFrequency = checkInsResponse.walkingFrequency,
            allergicReaction = checkInsResponse.allergicReaction,
            vomitInfo = checkInsResponse.vomitInfo,
            diarrheaInfo = checkInsResponse.diarrheaInfo,
            walkingInfo = checkInsResponse.walkingInfo,
            relationshipsInfo = checkInsResponse.relationshipsInfo,
            photoReceipt = checkInsResponse.photoReceipt,
            contactFrequency = checkInsResponse.contactFrequency,
            vetName = checkInsResponse.vetName,
            vetPhone = checkInsResponse.vetPhone,
            emergencyContactName = checkInsResponse.emergencyContactName,
            emergencyContactPhone = checkInsResponse.emergencyContactPhone,
            dietRestriction = checkInsResponse.dietRestriction,
            chronicDisease = checkInsResponse.chronicDisease,
            medication = checkInsResponse.medication,
            traumaInfo = checkInsResponse.traumaInfo ?: false,
            specificHabit = checkInsResponse.specificHabit,
            biteHabit = checkInsResponse.biteHabit,
            runAwayInfo = checkInsResponse.runAwayInfo,
            foodDetails = checkInsResponse.foodDetails,
            treatsDetails = checkInsResponse.treatsDetails,
            dietDetails = checkInsResponse.dietDetails,
            bathroomSpotDetails = checkInsResponse.bathroomSpotDetails,
            sleepingSpotDetails = checkInsResponse.sleepingSpotDetails,
            chronicDiseaseDetails = checkInsResponse.chronicDiseaseDetails,
            medicationDetails = checkInsResponse.medicationDetails,
            traumaInfoDetails = checkInsResponse.traumaInfoDetails,
            specificHabitDetails = checkInsResponse.specificHabitDetails,
            dailyHabits = checkInsResponse.dailyHabits,
            allergicReactionDetails = checkInsResponse.allergicReactionDetails,
            medicationAllergicReactionDetails = checkInsResponse.medicationAllergicReactionDetails,
            foodAllergicReactionDetails = checkInsResponse.foodAllergicReactionDetails,
            vomitInfoDetails = checkInsResponse.vomitInfoDetails,
            diarrheaInfoDetails = checkInsResponse.diarrheaInfoDetails,
            walkingInfoDetails = checkInsResponse.walkingInfoDetails,
            biteHabitDetails = checkInsResponse.biteHabitDetails,
            relationshipsInfoDetails = checkInsResponse.relationshipsInfoDetails,
            petId = checkInsResponse.petId
        )
    }

    /**
     * The form of a pet that has no check-in yet: isEmpty set, every answer blank.
     */
    private fun getEmptyPetFormModel() = PetFormModel(
        isEmpty = true, id = 0, foodFrequency = "", treatsAllowed = "", bathroomSpot = emptyList(),
        sleepingSpot = emptyList(), climbingSpot = "", stealingHabit = emptyList(), walkingFrequency = "",
        allergicReaction = emptyList(), vomitInfo = emptyList(), diarrheaInfo = emptyList(),
        walkingInfo = emptyList(), relationshipsInfo = "", photoReceipt = "", contactFrequency = "",
        vetName = "", vetPhone = "", emergencyContactName = "", emergencyContactPhone = "",
        dietRestriction = false, chronicDisease = false, medication = false, traumaInfo = false,
        specificHabit = false, biteHabit = false, runAwayInfo = false, foodDetails = "", treatsDetails = "",
        dietDetails = "", bathroomSpotDetails = "", sleepingSpotDetails = "", chronicDiseaseDetails = "",
        medicationDetails = "", traumaInfoDetails = "", specificHabitDetails = "", dailyHabits = "",
        allergicReactionDetails = "", medicationAllergicReactionDetails = "", foodAllergicReactionDetails = "",
        vomitInfoDetails = "", diarrheaInfoDetails = "", walkingInfoDetails = "", biteHabitDetails = "",
        relationshipsInfoDetails = "", petId = 0
    )
}
