/*
 * Mutable form state for a request to a hero, where each product type uses its own fields and -1
 * or empty strings mark values not yet chosen. The filled checks read those markers to decide
 * whether the chosen product type is complete. reset clears the per-request choices, and equals
 * and hashCode share one field subset.
 */
package br.com.quarira.astro.new_structure.feature.hero_request.viewstate

import br.com.quarira.astro.mvp.entity.calendar.CalendarDates
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.extension.emptyString

data class HeroRequestConfiguration(
    var heroId: Long = 0,
    var clientId: Long = 0,
    var productType: InboxProductType = InboxProductType.RESERVATION,
    var petsNumber: Int = 1,
    var maxPetsAllowed: Int = 1,
    var checkIn: Int = -1,
    var checkOut: Int = -1,
    var period: Int = -1,
    var isRecurrence: Boolean = false,
    var daysOfWeek: MutableList<Long> = mutableListOf(),
    var calendarDates: CalendarDates? = null,
    var startTimeDayCare: String = emptyString(),
    var endTimeDayCare: String = emptyString(),
    var servicePricingList: MutableList<PriceByService> = mutableListOf(),
    var customPriceValue: Float? = null) {

    /**
     * Clears only the per-request choices; heroId, clientId, maxPetsAllowed, servicePricingList
     * and customPriceValue keep their values, so the hero's limits and prices survive a reset.
     */
    fun reset() {
        productType = InboxProductType.RESERVATION
        petsNumber = 1
        checkIn = -1
        checkOut = -1
        period = -1
        isRecurrence = false
        daysOfWeek = mutableListOf()
        calendarDates = null
        startTimeDayCare = emptyString()
        endTimeDayCare = emptyString()
    }

    fun isReservationFilled(): Boolean = calendarDates != null && checkIn != -1 && checkOut != -1
    fun isPetSitterFilled(): Boolean = calendarDates != null && period != -1
    /**
     * Recurrence and the day list must agree: a recurring request needs at least one day and a
     * one-off needs none, so isRecurrence=false with daysOfWeek=[2] counts as unfilled.
     */
    fun isDayCareFilled(): Boolean = calendarDates != null && startTimeDayCare.isNotEmpty() && endTimeDayCare.isNotEmpty()
        && (isRecurrence && daysOfWeek.isNotEmpty() || !isRecurrence && daysOfWeek.isEmpty())

    /**
     * Compares every field except clientId, servicePricingList and customPriceValue; a null other
     * fails the class check and returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this::class.java != other?.javaClass) return false

        other as HeroRequestConfiguration

        if (heroId != other.heroId) return false
        if (productType != other.productType) return false
        if (petsNumber != other.petsNumber) return false
        if (maxPetsAllowed != other.maxPetsAllowed) return false
        if (checkIn != other.checkIn) return false
        if (checkOut != other.checkOut) return false
        if (period != other.period) return false
        if (isRecurrence != other.isRecurrence) return false
        if (daysOfWeek != other.daysOfWeek) return false
        if (calendarDates != other.calendarDates) return false
        if (startTimeDayCare != other.startTimeDayCare) return false
        if (endTimeDayCare != other.endTimeDayCare) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, so equal configurations get equal hash codes.
     */
    override fun hashCode(): Int {
        return listOf(heroId, productType, petsNumber, maxPetsAllowed, checkIn, checkOut, period, isRecurrence,
            daysOfWeek, calendarDates, startTimeDayCare, endTimeDayCare).hashCode()
    }

}
