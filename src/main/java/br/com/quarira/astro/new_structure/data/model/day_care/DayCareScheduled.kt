/*
 * Carries only the scheduled check-in and check-out times as raw strings, bound to JSON keys for
 * Gson.
 */
package br.com.quarira.astro.new_structure.data.model.day_care

import com.google.gson.annotations.SerializedName

data class DayCareScheduled(
    @SerializedName("checkin_scheduled_to")
    var checkinScheduledTo: String? = null,
    @SerializedName("checkout_scheduled_to")
    var checkoutScheduledTo: String? = null
)
