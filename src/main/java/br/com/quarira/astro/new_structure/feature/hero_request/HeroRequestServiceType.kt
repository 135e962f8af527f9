/*
 * Defines a closed set of three request services, each carrying the string and drawable resources
 * used to display it, plus a mapping to the inbox product type.
 */
package br.com.quarira.astro.new_structure.feature.hero_request

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

sealed class HeroRequestServiceType(val stringRes:Int, val drawableRes:Int){

    object BoardingServiceType:HeroRequestServiceType(
        stringRes = R.string.common_service_boarding,
        drawableRes = R.drawable.ic_boarding_favorite_new
    )
    object DayCareServiceType:HeroRequestServiceType(
        stringRes = R.string.common_service_daycare,
        drawableRes = R.drawable.ic_daycare_favorite
    )
    object PetSitterServiceType:HeroRequestServiceType(
        stringRes = R.string.common_service_petsitter,
        drawableRes = R.drawable.ic_pet_sitting
    )

    /**
     * The when is exhaustive over the sealed objects, so adding a service without a branch fails
     * to compile. Boarding maps to RESERVATION.
     */
    val asInboxProductType: InboxProductType get() {
        return when(this) {
            is BoardingServiceType -> InboxProductType.RESERVATION
            is PetSitterServiceType -> InboxProductType.PET_SITTER
            is DayCareServiceType -> InboxProductType.DAY_CARE
        }
    }
}
