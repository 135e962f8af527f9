/*
 * Gson request body that wraps a day care plan under "day_care_plan", together with an optional
 * message.
 */
package br.com.quarira.astro.new_structure.data.model.request

import br.com.quarira.astro.new_structure.data.model.day_care.DayCarePlan
import com.google.gson.annotations.SerializedName

data class DayCarePlanRequest (
    @SerializedName("day_care_plan") val dayCare: DayCarePlan,
    @SerializedName("message") val message: String?
)
