/*
 * Enumerates inbox product types, each with its JSON key, a label string and an icon, and maps
 * them to search service types and calendar modes. Gson reads the constants through their
 * SerializedName values, and toString resolves the label through the application context.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

import br.com.quarira.astro.R
import br.com.quarira.astro.core.CoreApplication
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.feature.calendar.enuns.CalendarViewMode

import com.google.gson.annotations.SerializedName

enum class InboxProductType(val key: String, val descriptionResourceId: Int, val iconResourceId: Int) {

    /**
     * Gson accepts both Reservation and Boarding when reading, and writes Reservation.
     */
    @SerializedName(value = "Reservation", alternate = ["Boarding"])
    RESERVATION("Reservation", R.string.common_service_boarding, R.drawable.ic_boarding_favorite_new),

    @SerializedName(value = "DogWalking")
    DOG_WALKING("DogWalking", R.string.common_service_dogwalking, R.drawable.ic_dog_walking_favorite),

    @SerializedName(value = "DayCare")
    DAY_CARE("DayCare", R.string.common_service_daycare, R.drawable.ic_daycare_favorite),

    @SerializedName(value = "DayCarePlan")
    DAY_CARE_PLAN("DayCarePlan", R.string.common_service_daycare, R.drawable.ic_daycare_favorite),

    @SerializedName(value = "PetSitting")
    PET_SITTER("PetSitting", R.string.common_service_petsitter, R.drawable.ic_pet_sitting),

    @SerializedName(value = "Order")
    ORDER("Order", R.string.common_service_order, R.drawable.ic_boarding_favorite_new),

    @SerializedName(value = "Offer")
    OFFER("Offer", R.string.common_service_order, R.drawable.ic_boarding_favorite_new),

    @SerializedName(value = "Vet")
    VET("Vet", R.string.common_service_vet, R.drawable.ic_vet);

    override fun toString(): String {
        // When appContext is null the safe calls yield null, and calling toString on that gives
        // the text null.
        return CoreApplication.appContext?.resources?.getString(descriptionResourceId).toString()
    }

    companion object {
        /**
         * ORDER, OFFER, DOG_WALKING and a null argument have no service type and give null.
         */
        fun toServiceType(productType: InboxProductType?): ServiceType? {
            return when (productType) {
                RESERVATION -> ServiceType.BOARDING
                DAY_CARE, DAY_CARE_PLAN -> ServiceType.DAY_CARE
                PET_SITTER -> ServiceType.PET_SITTING
                VET -> ServiceType.VET
                else -> null
            }
        }

        /**
         * Day care, day care plan and pet sitting pick MULTIPLE; every other value, null included,
         * gets PERIOD.
         */
        fun calendarMode(productType: InboxProductType?): CalendarViewMode {
            return when (productType) {
                DAY_CARE, DAY_CARE_PLAN, PET_SITTER -> CalendarViewMode.MULTIPLE
                else -> CalendarViewMode.PERIOD
            }
        }
    }
}
