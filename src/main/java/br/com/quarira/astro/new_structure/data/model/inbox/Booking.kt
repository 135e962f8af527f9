/*
 * Holds one booking's scheduled start and optional finish times, which Gson reads from snake_case
 * fields.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

import com.google.gson.annotations.SerializedName

data class Booking(
    @SerializedName("start_scheduled_to")
    val startScheduledTo: String,
    @SerializedName("finish_scheduled_to")
    val finishScheduledTo: String?
)
