/*
 * Gson request body pairing a day care with its list of bookings and an optional message.
 */
package br.com.quarira.astro.new_structure.data.model.request

import br.com.quarira.astro.new_structure.data.model.day_care.DayCare
import br.com.quarira.astro.new_structure.data.model.day_care.DayCareScheduled
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property scheduledAts is serialized under the "bookings" key.
 */
data class DayCareRequest (
    @SerializedName("day_care") val dayCare: DayCare,
    @SerializedName("bookings") val scheduledAts: List<DayCareScheduled>,
    @SerializedName("message") val message: String?
)
