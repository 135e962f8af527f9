/*
 * Builds the day-care order: one Booking per chosen date, with the fixed check-in and check-out
 * clock times applied to each day. It relies on OrderRequestBuilder having set realRangeOfDates
 * before this subclass's initializers run, and the base productRequestModel reads the overridden
 * productType and bookings.
 */
package br.com.quarira.astro.new_structure.feature.book.service.builder

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import java.util.ArrayList
import java.util.Calendar

class OrderDayCareRequestBuilder(
    heroUserId: Long?,
    listId: Long?,
    hasPreMeeting: Boolean,
    pets: List<Pet>,
    dates: ArrayList<Calendar>,
    message: String?,
    checkin: String,
    checkout: String
) : OrderRequestBuilder(
    heroUserId,
    listId,
    hasPreMeeting,
    message,
    pets,
    dates
) {
    override var productType: InboxProductType? = InboxProductType.DAY_CARE
    /**
     * checkin and checkout must be hour-colon-minute strings; "08:30" gives hour 8 and minute 30.
     * Text without a colon throws IndexOutOfBoundsException and non-digits throw
     * NumberFormatException, both while the builder is being constructed.
     */
    override var bookings: List<Booking> = realRangeOfDates.map {
        val checkinParts = checkin.split(':')
        val checkinHour = checkinParts[0].toInt()
        val checkinMinute = checkinParts[1].toInt()

        val checkoutParts = checkout.split(':')
        val checkoutHour = checkoutParts[0].toInt()
        val checkoutMinute = checkoutParts[1].toInt()

        val checkinDate = it.clone() as Calendar
        // Fields are set, not added, so the date's own clock time does not matter here, unlike
        // DatesRequestBuilder.setDateTime.
        checkinDate.set(Calendar.HOUR_OF_DAY, checkinHour)
        checkinDate.set(Calendar.MINUTE, checkinMinute)
        checkinDate.set(Calendar.SECOND, 0)
        checkinDate.set(Calendar.MILLISECOND, 0)

        val checkoutDate = it.clone() as Calendar
        checkoutDate.set(Calendar.HOUR_OF_DAY, checkoutHour)
        checkoutDate.set(Calendar.MINUTE, checkoutMinute)
        checkoutDate.set(Calendar.SECOND, 0)
        checkoutDate.set(Calendar.MILLISECOND, 0)

        return@map Booking(
            startScheduledTo = formatDate(checkinDate),
            finishScheduledTo = formatDate(checkoutDate)
        )
    }
}
