/*
 * Wraps each bookable model in a common Product. Each Product carries the model's ID, an
 * InboxProductType tag and the model itself, so different service types can be handled as one kind
 * of item.
 */
package br.com.quarira.astro.new_structure.helper

import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.new_structure.data.model.day_care.DayCare
import br.com.quarira.astro.new_structure.data.model.day_care.DayCarePlan
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

object ProductHelper {


    fun createProductFromReservation(reservation: Reservation) : Product {
        return Product(reservation.id, InboxProductType.RESERVATION, reservation)
    }

    fun createProductFromDogWalking(dogWalking: DogWalking) : Product {
        // DogWalking's id goes through toLong here, while the other models pass their id as is.
        return Product(dogWalking.id.toLong(), InboxProductType.DOG_WALKING, dogWalking)
    }

    fun createProductFromDayCare(dayCare: DayCare) : Product {
        return Product(dayCare.id, InboxProductType.DAY_CARE, dayCare)
    }

    fun createProductFromDayCarePlan(dayCarePlan: DayCarePlan) : Product {
        return Product(dayCarePlan.id, InboxProductType.DAY_CARE_PLAN, dayCarePlan)
    }


}
