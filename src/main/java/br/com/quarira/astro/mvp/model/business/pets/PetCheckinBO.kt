/*
 * Loads and saves a pet's check-in through PetCheckinDAO, which can be injected through the
 * constructor. Both getters fetch the record and then fill in the three step statuses from its
 * fields before returning it. Saving chooses between update and create by the record id. A flag
 * says whether the last step is being saved.
 */
package br.com.quarira.astro.mvp.model.business.pets

import br.com.quarira.astro.models.PetCheckin
import br.com.quarira.astro.mvp.model.base.BaseBO
import br.com.quarira.astro.mvp.model.dao.pet.PetCheckinDAO

class PetCheckinBO(private val petCheckinDAO: PetCheckinDAO = PetCheckinDAO()) : BaseBO() {

    fun getPetCheckinByPet(petId: Long): PetCheckin {
        val petCheckin = petCheckinDAO.getPetCheckinByPet(petId)

        setStepsStatus(petCheckin)

        return petCheckin
    }

    fun getPetCheckinByPetAndReservation(petId: Long, reservationId: Long): PetCheckin {
        val petCheckin = petCheckinDAO.getPetCheckinByPetAndReservation(petId, reservationId)

        setStepsStatus(petCheckin)

        return petCheckin
    }

    /**
     * Mutates the given check-in in place and overwrites any statuses already on it.
     */
    private fun setStepsStatus(petCheckin: PetCheckin) {
        petCheckin.step1Status = step1Status(petCheckin)
        petCheckin.step2Status = step2Status(petCheckin)
        petCheckin.step3Status = step3Status(petCheckin)
    }

    fun savePetCheckin(petCheckin: PetCheckin, petId: Long) {
        createOrUpdate(petCheckin, petId, false)
    }

    fun savePetCheckinLastStep(petCheckin: PetCheckin, petId: Long) {
        createOrUpdate(petCheckin, petId, true)
    }

    private fun createOrUpdate(petCheckin: PetCheckin, petId: Long, lastStep: Boolean) {
        // A positive id counts as an existing record, while zero or a negative id creates a new
        // one.
        if (petCheckin.id > 0) {
            petCheckinDAO.updatePetCheckin(petCheckin, petId, lastStep)
        } else {
            petCheckinDAO.createPetCheckin(petCheckin, petId, lastStep)
        }
    }

    private fun step1Status(petCheckin: PetCheckin): PetCheckin.StepStatus {
        val daylyHabitsFilled = petCheckin.dailyHabits.isNullOrEmpty().not()
        val walkingFrequencyFilled = petCheckin.walkingFrequency.isNullOrEmpty().not()
        val foodFrequencyFilled = petCheckin.foodFrequency.isNullOrEmpty().not()

        // Daily habits or walking frequency alone gives COMPLETE. Food frequency with both of
        // those null or empty gives INCOMPLETE. Nothing filled gives NOT_STARTED.
        return if (daylyHabitsFilled || walkingFrequencyFilled) {
            PetCheckin.StepStatus.COMPLETE
        } else if (foodFrequencyFilled) PetCheckin.StepStatus.INCOMPLETE
        else PetCheckin.StepStatus.NOT_STARTED
    }

    private fun step2Status(petCheckin: PetCheckin): PetCheckin.StepStatus {
        // Any non-null run-away info gives COMPLETE whatever the allergy details are. Allergy
        // details without it give INCOMPLETE.
        return if (petCheckin.runAwayInfo != null) PetCheckin.StepStatus.COMPLETE
        else if (petCheckin.allergicReactionDetails.isNullOrEmpty().not()) PetCheckin.StepStatus.INCOMPLETE
        else PetCheckin.StepStatus.NOT_STARTED
    }

    private fun step3Status(petCheckin: PetCheckin): PetCheckin.StepStatus {
        // A vet name gives COMPLETE, and a photo receipt without a vet name gives INCOMPLETE.
        return if (petCheckin.vetName.isNullOrEmpty().not()) PetCheckin.StepStatus.COMPLETE
        else if (petCheckin.photoReceipt.isNullOrEmpty().not()) PetCheckin.StepStatus.INCOMPLETE
        else PetCheckin.StepStatus.NOT_STARTED
    }

}
