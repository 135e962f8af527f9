/*
 * Builds the pricing request for a listing and hands booking construction to
 * DatesRequestBuilder.build, so a reservation with fewer than two dates is priced with no
 * bookings. Pet ids are sent, and a placeholder pet is used when none are selected.
 */
package br.com.quarira.astro.new_structure.feature.book.service.builder

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.request.PricingRequest
import java.util.ArrayList
import java.util.Calendar

class PricingRequestBuilder(
    private val listId: Long,
    private val serviceType: InboxProductType,
    private var pets: List<Pet>,
    private val dates: ArrayList<Calendar>,
    private val checkinTime: Calendar?,
    private val checkoutTime: Calendar?,
    private val isRecurrent: Boolean
) {

    fun build(): PricingRequest {

        val bookings = DatesRequestBuilder(dates, serviceType, checkinTime, checkoutTime).build()

        if (pets.isEmpty()) {
            // Fall back to a placeholder pet when none is selected
            val petDummy = Pet(12)
            // Because pets is reassigned, later build calls see a non-empty list and do not add a
            // second placeholder.
            pets = pets.toMutableList().also {
                it.add(petDummy)
            }
        }

        // isRecurrent is passed through as is; the bookings are built the same way whatever its
        // value.
        return PricingRequest(
            listId = listId,
            serviceType = serviceType,
            pets = pets.map { it.id },
            dates = bookings,
            isRecurrent = isRecurrent
        )
    }
}
