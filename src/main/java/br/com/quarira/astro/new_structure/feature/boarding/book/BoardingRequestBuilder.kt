/*
 * Turns the boarding booking choices into a BoardingRequest. Pets become their ids, both dates
 * become timestamp strings, the hours go in as the check-in and check-out periods, and state is
 * left null.
 */
package br.com.quarira.astro.new_structure.feature.boarding.book

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.model.request.BoardingRequest
import br.com.quarira.astro.new_structure.data.model.request.BoardingRequestModel
import java.text.SimpleDateFormat
import java.util.Calendar

object BoardingRequestBuilder {

    fun getBoardingRequest(
        hasPreMeeting: Boolean,
        pets: List<Pet>,
        checkin: Calendar,
        checkout: Calendar,
        checkinHour: Int,
        checkoutHour: Int,
        message: String?
    ): BoardingRequest {
        val petIds = pets.map { it.id }
        val boarding = BoardingRequestModel(
            state = null,
            checkin = formatDate(checkin),
            checkout = formatDate(checkout),
            checkinPeriod = checkinHour,
            checkoutPeriod = checkoutHour,
            petIds = petIds,
            message = message,
            preMeeting = hasPreMeeting
        )
        return BoardingRequest(requestModel = boarding)
    }

    private fun formatDate(date: Calendar): String {
        // A new formatter per call uses the default locale and time zone, producing
        // year-month-day, 24-hour time with milliseconds and a numeric zone offset such as -0300.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ")
        return df.format(date.time)
    }
}
