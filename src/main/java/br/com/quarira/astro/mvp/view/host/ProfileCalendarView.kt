/*
 * BaseView for a booking calendar: it marks available and unavailable dates, shows a day count or
 * a period with partial daily, shows a total price, and opens booking directly or after login.
 */
package br.com.quarira.astro.mvp.view.host

import br.com.quarira.astro.mvp.view.BaseView

import java.util.Calendar

/**
 * Keeps the List<Calendar> parameters as plain List<Calendar> in the JVM signatures, without ?
 * extends wildcards.
 */
@JvmSuppressWildcards
interface ProfileCalendarView : BaseView {
    fun showAvailableWithGuestsDates(bunchOfDates: List<Calendar>)

    fun showUnavailableDates(bunchOfDates: List<Calendar>)

    fun showNumberOfDays(numberOfDays: Int)

    fun showNumberOfDays(period: Int, partialDaily: Double)

    fun showTotalPrice(totalPrice: Double)

    fun openBookingActivity()

    fun openLoginActivityBeforeOpenBookingActivity()
}
