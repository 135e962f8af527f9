/*
 * Gson-mapped request body for a booking: service type, pet count, client id, dated bookings,
 * optional weekdays and custom price.
 */
package br.com.quarira.astro.models

import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import com.google.gson.annotations.SerializedName

/**
 * Defaults fill only Kotlin calls that omit those arguments; customValue is sent under the key
 * custom_price.
 */
data class HeroRequestBooking(@SerializedName("service_type")
                         val serviceType: String, @SerializedName("recurrent")
                         val recurrent: Boolean = false, @SerializedName("number_of_pets")
                         val numberOfPets: Int = 1, @SerializedName("client_user_id")
                         val clientUserId: Long, @SerializedName("bookings")
                         val bookings: List<Booking>, @SerializedName("weekdays")
                         val weekdays: Weekdays? = null,  @SerializedName("custom_price")
                         val customValue: Float? = null)
