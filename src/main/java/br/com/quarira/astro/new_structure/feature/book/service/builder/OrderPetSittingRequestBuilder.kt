/*
 * Builds the pet-sitting order: each chosen date becomes a one-hour visit whose start hour comes
 * from checkinPeriod through DateTimeFormatHelper.periodToHour. It also puts the service address
 * into the product model that OrderRequestBuilder.getOrderRequest wraps.
 */
package br.com.quarira.astro.new_structure.feature.book.service.builder

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.request.ProductRequestModel
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper
import java.util.ArrayList
import java.util.Calendar

class OrderPetSittingRequestBuilder(
    heroUserId: Long?,
    listId: Long?,
    hasPreMeeting: Boolean,
    pets: List<Pet>,
    dates: ArrayList<Calendar>,
    message: String?,
    private val addressId: Long?,
    checkinPeriod: Int
) : OrderRequestBuilder(
    heroUserId,
    listId,
    hasPreMeeting,
    message,
    pets,
    dates
) {
    override var productType: InboxProductType? = InboxProductType.PET_SITTER
    override var bookings: List<Booking> = realRangeOfDates.map {

        val startCalendar = it.clone() as Calendar
        // The date's hour is kept and the period's hours are added on top. A date at 00:00 with a
        // period giving 8 runs from 08:00 to 09:00, while a date already at 10:00 would start at
        // 18:00.
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)
        startCalendar.set(Calendar.MILLISECOND, 0)
        startCalendar.add(Calendar.HOUR_OF_DAY, DateTimeFormatHelper.periodToHour(checkinPeriod))

        val finishCalendar = startCalendar.clone() as Calendar
        finishCalendar.add(Calendar.HOUR_OF_DAY, 1)

        return@map Booking(
            startScheduledTo = formatDate(startCalendar),
            finishScheduledTo = formatDate(finishCalendar)
        )
    }

    override fun productRequestModel(): ProductRequestModel {
        val model = super.productRequestModel()
        // The base model always sends a null addressId; only this subclass fills it.
        model.addressId = addressId
        return model
    }
}
