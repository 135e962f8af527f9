/*
 * Defines the three selectable services as singleton objects, each carrying a title string, icon,
 * color resource and a string key. A stored key becomes an object through
 * getServiceTypeFromString, and the object becomes an inbox product type through
 * asInboxProductType. Together these turn one key into both display resources and an inbox type.
 */
package br.com.quarira.astro.new_structure.custom.component.service_selector

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

/**
 * Each subtype is an object, so there is exactly one isSelected per service. Setting it anywhere
 * changes it for every holder of that object.
 */
sealed class ServiceTypes(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int,
    val key: String,
    var isSelected: Boolean = false
) {

    object BoardingServiceType : ServiceTypes(
        R.string.common_service_boarding,
        R.drawable.ic_boarding_favorite_new,
        R.color.eggplant_500,
        BOARDING_KEY
    )

    object PetSitterServiceType : ServiceTypes(
        R.string.common_service_petsitter,
        R.drawable.ic_pet_sitting,
        R.color.blue_500,
        PET_SITTER_KEY
    )

    object DayCareServiceType : ServiceTypes(
        R.string.common_service_daycare,
        R.drawable.ic_daycare_favorite,
        R.color.orange_300,
        DAY_CARE_KEY
    )

    val asInboxProductType: InboxProductType get() {
        /**
         * The when covers the sealed subtypes with no else, so adding a service fails to compile
         * until it gets a mapping here.
         */
        return when(this) {
            is BoardingServiceType -> InboxProductType.RESERVATION
            is PetSitterServiceType -> InboxProductType.PET_SITTER
            is DayCareServiceType -> InboxProductType.DAY_CARE
        }
    }

    companion object {
        // Unknown keys fall back to boarding
        fun getServiceTypeFromString(name: String): ServiceTypes = when (name) {
            BOARDING_KEY -> BoardingServiceType
            PET_SITTER_KEY -> PetSitterServiceType
            DAY_CARE_KEY -> DayCareServiceType
            else -> BoardingServiceType
        }
    }

}

/**
 * These keys are private to this file and are reached only through getServiceTypeFromString; for
 * example, "day_care" yields DayCareServiceType.
 */
private const val BOARDING_KEY = "boarding"
private const val DAY_CARE_KEY = "day_care"
private const val PET_SITTER_KEY = "pet_sitting"
