/*
 * Builds an Order from a Reservation so that a reservation can go through the same checkout as an
 * order. The reservation's price becomes one Price that both the single Product and the Order
 * share. Check-in and check-out are copied and cut to the whole hour, then shifted by their
 * period, before being formatted as the product's date strings.
 */
package br.com.quarira.astro.new_structure.feature.checkout

import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.Price
import br.com.quarira.astro.new_structure.data.model.Product
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper
import br.com.quarira.astro.new_structure.helper.view.OrderStateHelper
import java.util.Calendar

class ReservationToOrderParser {

    companion object {
        /**
         * The result has order id 0L and one RESERVATION product that carries the reservation's
         * id, state, client, host and pets.
         */
        fun parseReservation(reservation: Reservation): Order {
            val price = Price(reservation.financial.currency, reservation.financial.price)

            // Cloning keeps the reservation's own Calendar unchanged while minutes, seconds and
            // milliseconds are cleared and hours are added.
            val checkinCalendar = (reservation.checkinCalendar.clone() as Calendar)
                .also {
                    it.set(Calendar.MINUTE, 0)
                    it.set(Calendar.SECOND, 0)
                    it.set(Calendar.MILLISECOND, 0)
                    // add shifts the existing hour rather than setting it: 00:30 with a period
                    // worth 9 hours becomes 09:00, while 14:10 with 12 hours rolls over to 02:00
                    // on the next day.
                    it.add(Calendar.HOUR_OF_DAY, DateTimeFormatHelper.periodToHour(reservation.checkinPeriod))
                }
            // The same truncation and period shift as check-in, using checkoutPeriod.
            val checkoutCalendar = (reservation.checkoutCalendar.clone() as Calendar).also {
                it.set(Calendar.MINUTE, 0)
                it.set(Calendar.SECOND, 0)
                it.set(Calendar.MILLISECOND, 0)
                it.add(Calendar.HOUR_OF_DAY, DateTimeFormatHelper.periodToHour(reservation.checkoutPeriod))
            }

            // Arguments are positional; the client id uses a safe call, and petProcedures is
            // always empty.
            val product = Product(
                reservation.id,
                null,
                0L,
                reservation.state,
                InboxProductType.RESERVATION,
                reservation.client?.id,
                reservation.client,
                reservation.host,
                price,
                DateTimeHelper.calendarToString(checkinCalendar),
                DateTimeHelper.calendarToString(checkoutCalendar),
                null,
                false,
                reservation.pets,
                null,
                petProcedures = emptyList()
            )

            // The order status is derived from the reservation state. The reservation's
            // priceItemsObject becomes its priceObject.
            return Order(
                0L,
                reservation.client.id,
                null,
                OrderStateHelper.getState(reservation.state).status,
                price,
                listOf(product),
                priceObject = reservation.priceItemsObject,
                transferValue = reservation.transferValue,
                actions = emptyList()
            )
        }
    }
}
