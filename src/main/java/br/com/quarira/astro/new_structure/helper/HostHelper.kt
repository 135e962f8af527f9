/*
 * Turns a HostList model into values for display and date selection: a one-line partial address
 * and two flat lists of Calendar days the host cannot take. All three accept a null host and then
 * return an empty string or an empty list rather than failing.
 */
package br.com.quarira.astro.new_structure.helper

import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.models.HostList
import br.com.quarira.astro.models.Unavailability

import java.util.ArrayList
import java.util.Calendar

object HostHelper {

    const val VETERINARY_CENTER_URL = "https://help.petsite.example/central/"

    /**
     * Formats a partial address to show in the host's item of the list
     */
    fun formatPartialAddress(host: HostList?): String {
        if (host == null) {
            return ""
        }

        // For example, neighborhood A, city B and state code SP give "A, B - SP".
        return host.addressNeighborhood + ", " + host.addressCity + " - " + host.addressStateCode
    }

    /**
     * Concatenates the dates of every unavailability in order, with no deduplication, so
     * overlapping ranges can list a day more than once.
     */
    fun getAllUnavailableDates(host: HostList?): ArrayList<Calendar> {
        val unavailableDates = ArrayList<Calendar>()

        val unavailabilities = host?.unavailabilities

        if (unavailabilities?.isNotEmpty() == true) {
            for (unavailability in unavailabilities) {
                unavailableDates.addAll(unavailability.unavailabilityDatesThrough)
            }
        }
        return unavailableDates
    }

    fun getAllBookedDates(host: HostList?): ArrayList<Calendar> {
        val bookedDates = ArrayList<Calendar>()


        val bookings = host?.bookedDates

        if (bookings?.isNotEmpty() == true) {
            for (booked in bookings) {
                // Each booked entry is a date string in yyyy-MM-dd form and becomes one Calendar,
                // in the original order.
                val bookedDate = DateTimeHelper.calendarFromString(booked, "yyyy-MM-dd")
                bookedDates.add(bookedDate)
            }
        }
        return bookedDates
    }
}
