/*
 * Turns an inbox product wrapper into a ChatCard, the flat set of display strings and flags that a
 * chat card shows. getObjectToShow picks one builder per service from the wrapper's type, and an
 * order that has a subscription is sent on to the subscription builder. Each builder gathers the
 * status text and color, a date line, a time line, the first pet's image, the pet count and a
 * price string. Order, subscription, pet sitter and day care cards all format their price through
 * getValueWithCurrencyString.
 */
package br.com.quarira.astro.new_structure.feature.chat.ui

import android.content.Context

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper
import br.com.quarira.astro.new_structure.helper.view.OrderStateHelper
import br.com.quarira.astro.new_structure.helper.view.ProductStateHelper

object ChatCardObjectBuilder {
    fun getObjectToShow(context: Context, product: Product): ChatCard {
        // Any type not matched here, null included, falls through to the pet sitter card. Each
        // `as` cast throws ClassCastException when productEntity is not the class that the type
        // implies.
        return when (product.type) {
            InboxProductType.ORDER -> {
                getOrderObject(context, product.productEntity as Order)
            }
            InboxProductType.DAY_CARE -> {
                // The data-model Product is written out in full because the imported name Product
                // already refers to the wrapper type.
                getDayCareObject(context, product.productEntity as br.com.quarira.astro.new_structure.data.model.Product)
            }
            InboxProductType.VET -> {
                getVetObject(context, product.productEntity as br.com.quarira.astro.new_structure.data.model.Product)
            }
            else -> {
                getPetSitterObject(context, product.productEntity as br.com.quarira.astro.new_structure.data.model.Product)
            }
        }
    }

    private fun getOrderObject(context: Context, order: Order): ChatCard {
        // Subscription orders get their own layout, so the one-off path below runs only when
        // subscription is null.
        if (order.subscription != null) {
            return getSubscriptionObject(context, order)
        }

        // first() throws NoSuchElementException on an order with no products. The subtitle, time
        // and pets come only from this first reservation.
        val reservation = order.products.first()
        // The date line instead covers every product: each one becomes a Booking of its start and
        // finish, spread into an ArrayList.
        val bookingsArrayList = arrayListOf(*order.products.map { Booking(it.startScheduledTo, it.finishScheduledTo) }.toTypedArray())

        // The price uses priceObject's subTotal with its currency, and falls back to totalPrice
        // only when priceObject is null.
        return ChatCard(
            title = OrderStateHelper.getTextForStatus(context, order.status),
            subtitle = reservation.productType.toString(),
            date = DateTimeFormatHelper.getFormattedFullBookings(context, bookingsArrayList),
            time = DateTimeFormatHelper.getFormattedPeriodByDateTime(context, reservation.startScheduledTo),
            imgAvatar = reservation.pets.firstOrNull()?.imageUrl,
            numberOfPets = reservation.pets.size,
            price = order.priceObject?.let { getValueWithCurrencyString(context, it.currency, it.subTotal) }
                    ?: getValueWithCurrencyString(context, order.totalPrice.currency, order.totalPrice.value),
            cardColor = OrderStateHelper.getBackgroundResourceId(order.status),
            isRecurrence = false,
            actions = order.actions
        )
    }

    private fun getSubscriptionObject(context: Context, order: Order): ChatCard {
        // The !! holds because getOrderObject checks subscription before calling this; a direct
        // call with no subscription would throw.
        val subscription = order.subscription!!
        val reservation = order.products.first()

        // The date lists the subscription's weekdays rather than bookings. The time has two lines:
        // first the start date, reparsed from yyyy-MM-dd to the EEE, dd/MMM pattern and put into
        // the start-date string, then the hour range.
        return ChatCard(
            title = OrderStateHelper.getTextForStatus(context, order.status),
            subtitle = subscription.productType.toString() + " - " + context.getString(R.string.day_care_recurrence),
            date = DateTimeFormatHelper.getFormattedFullWeekdays(context, subscription.weekdays),
            time = context.getString(R.string.inbox_start_date_format, DateTimeHelper.convertDatesPattern(subscription.initialDate, "yyyy-MM-dd", "EEE, dd/MMM")) +
                    "\n" +
                    DateTimeFormatHelper.getHourTimeFromAndToString(subscription.startScheduledTo, subscription.finishScheduledTo),
            imgAvatar = reservation.pets.firstOrNull()?.imageUrl,
            numberOfPets = reservation.pets.size,
            price = order.priceObject?.let { getValueWithCurrencyString(context, it.currency, it.subTotal) }
                    ?: getValueWithCurrencyString(context, order.totalPrice.currency, order.totalPrice.value),
            cardColor = OrderStateHelper.getBackgroundResourceId(order.status),
            isRecurrence = true,
            actions = order.actions
        )
    }

    private fun getPetSitterObject(context: Context, reservation: br.com.quarira.astro.new_structure.data.model.Product): ChatCard {
        // A pet sitter reservation is a single booking built from its own start and finish.
        val bookingsArrayList = arrayListOf(Booking(reservation.startScheduledTo, reservation.finishScheduledTo))
        // The state is needed only to invert the card color while the service is STARTED; the
        // title and color still come from the raw status.
        val state = ProductStateHelper.getState(reservation.status)
        return ChatCard(
            title = ProductStateHelper.getTextForStatus(context, reservation.status),
            subtitle = context.getString(R.string.common_service_petsitter),
            date = DateTimeFormatHelper.getFormattedFullBookings(context, bookingsArrayList),
            time = DateTimeFormatHelper.getFormattedPeriodByDateTime(context, reservation.startScheduledTo) +
                    " - " + String.format(context.getString(R.string.dog_walking_card_walking_minutes), 60),
            imgAvatar = reservation.pets.firstOrNull()?.imageUrl,
            numberOfPets = reservation.pets.size,
            price = getValueWithCurrencyString(context, reservation.price.currency, reservation.price.value),
            cardColor = ProductStateHelper.getBackgroundResourceId(reservation.status),
            invertCardColor = state == ProductStateHelper.State.STARTED,
            actions =  reservation.actions
        )
    }

    private fun getDayCareObject(context: Context, reservation: br.com.quarira.astro.new_structure.data.model.Product): ChatCard {
        val bookingsArrayList = arrayListOf(Booking(reservation.startScheduledTo, reservation.finishScheduledTo))
        val state = ProductStateHelper.getState(reservation.status)

        return ChatCard(
            title = ProductStateHelper.getTextForStatus(context, reservation.status),
            subtitle = context.getString(R.string.common_service_daycare),
            date = DateTimeFormatHelper.getFormattedFullBookings(context, bookingsArrayList),
            time = DateTimeHelper.parseDayCareDate(reservation.startScheduledTo, reservation.finishScheduledTo),
            imgAvatar = reservation.pets.firstOrNull()?.imageUrl,
            numberOfPets = reservation.pets.size,
            price = getValueWithCurrencyString(context, reservation.price.currency, reservation.price.value),
            cardColor = ProductStateHelper.getBackgroundResourceId(reservation.status),
            invertCardColor = state == ProductStateHelper.State.STARTED,
            actions = reservation.actions
        )
    }

    private fun getVetObject(context: Context, reservation: br.com.quarira.astro.new_structure.data.model.Product): ChatCard {
        val bookingsArrayList = arrayListOf(Booking(reservation.startScheduledTo, reservation.finishScheduledTo))
        val priceStr = ""
        val state = ProductStateHelper.getState(reservation.status)

        // Unlike day care, the finish is passed as null here, so only the start feeds
        // parseDayCareDate.
        return ChatCard(
            title = ProductStateHelper.getTextForStatus(context, reservation.status),
            subtitle = context.getString(R.string.common_service_vet),
            date = DateTimeFormatHelper.getFormattedFullBookings(context, bookingsArrayList),
            time = DateTimeHelper.parseDayCareDate(reservation.startScheduledTo, null),
            imgAvatar = reservation.pets.firstOrNull()?.imageUrl,
            numberOfPets = reservation.pets.size,
            price = priceStr,
            cardColor = ProductStateHelper.getBackgroundResourceId(reservation.status),
            invertCardColor = state == ProductStateHelper.State.STARTED,
            actions = reservation.actions
        )
    }

    /**
     * A value of exactly 0.0 shows the free label. Otherwise the currency prefix is followed by
     * the value truncated by toInt, so 49.9 shows 49 and 120.0 shows 120.
     */
    private fun getValueWithCurrencyString(context: Context, currency: String, value: Double): String {
        return when {
            value == 0.0 -> context.getString(R.string.inbox_cell_price_free)
            else -> LocaleHelper.getCurrencyWithSpace(currency) + value.toInt()
        }
    }

    /**
     * All fields are mutable vars. showMoreInfo and period keep their defaults because no builder
     * here sets them, and isRecurrence is set only by the order and subscription builders.
     */
    class ChatCard(
        var imgAvatar: String?,
        var numberOfPets: Int,
        var title: String,
        var subtitle: String,
        var isRecurrence: Boolean = false,
        var showMoreInfo: Boolean = false,
        var date: String,
        var time: String,
        var price: String,
        var period: String? = null,
        var cardColor: Int? = null,
        var invertCardColor: Boolean = false,
        var actions: List<ProductCardAction> = emptyList()
    )

}
