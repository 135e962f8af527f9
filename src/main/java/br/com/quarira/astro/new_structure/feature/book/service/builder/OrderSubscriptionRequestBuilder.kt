/*
 * Builds a recurring order request. Instead of per-day bookings it sends a start day, the time
 * zone, daily start and finish hours and the weekdays to repeat on, wrapped with the message in an
 * OrderRequest.
 */
package br.com.quarira.astro.new_structure.feature.book.service.builder

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.inbox.Weekdays
import br.com.quarira.astro.new_structure.data.model.request.OrderRequest
import br.com.quarira.astro.new_structure.data.model.request.SubscriptionRequestModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class OrderSubscriptionRequestBuilder(
    private val productType: InboxProductType,
    private val heroUserId: Long?,
    private val listId: Long?,
    private val hasPreMeeting: Boolean,
    private val pets: List<Pet>,
    private val initialDate: Calendar,
    private val message: String?,
    private val weekdays: Weekdays?,
    private val startAtHour: String,
    private val finishAtHour: String
) {

    fun getOrderRequest(): OrderRequest {

        // Only initialDate's day is sent as yyyy-MM-dd, while its TimeZone id is sent separately.
        // startAtHour and finishAtHour go through unchanged, and a null weekdays becomes a default
        // Weekdays().
        val model = SubscriptionRequestModel(
            product_type = productType.key,
            heroUserId = heroUserId,
            initialDate = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(initialDate.time),
            listId = listId,
            hasPreMeeting = hasPreMeeting,
            petIds = getPetIds(pets),
            timezone = initialDate.timeZone.id,
            startScheduledTo = startAtHour,
            finishScheduledTo = finishAtHour,
            weekdays = weekdays ?: Weekdays()
        )

        return OrderRequest(
            message = message,
            subscription = model
        )
    }

    /**
     * Copies pet ids in list order; an empty pet list gives an empty list.
     */
    private fun getPetIds(pets: List<Pet>): ArrayList<Long> {
        val petsList = ArrayList<Long>()
        pets.map {
            petsList.add(it.id)
        }
        return petsList
    }
}
