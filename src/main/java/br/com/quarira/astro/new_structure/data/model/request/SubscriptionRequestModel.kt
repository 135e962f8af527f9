/*
 * Holds the JSON body for a subscription with pets and a weekday schedule. Gson writes each
 * property under its SerializedName key.
 */
package br.com.quarira.astro.new_structure.data.model.request

import br.com.quarira.astro.new_structure.data.model.inbox.Weekdays
import com.google.gson.annotations.SerializedName

/**
 * Dates, times and the timezone are plain strings, so the caller sets their format.
 * startScheduledTo and finishScheduledTo are non-null, unlike initialDate and timezone.
 */
data class SubscriptionRequestModel(
    @SerializedName("product_type") val product_type: String?,
    @SerializedName("hero_user_id") val heroUserId: Long?,
    @SerializedName("initial_date") val initialDate: String?,
    @SerializedName("list_id") val listId: Long?,
    @SerializedName("has_pre_meeting") val hasPreMeeting: Boolean,
    @SerializedName("pet_ids") val petIds: List<Long>,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("start_scheduled_to") val startScheduledTo: String,
    @SerializedName("finish_scheduled_to") val finishScheduledTo: String,
    @SerializedName("weekdays") val weekdays: Weekdays,
)
