/*
 * Gson reads the "day_care_plan" key into a nullable plan, so callers must handle a missing plan.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.new_structure.data.model.day_care.DayCarePlan
import com.google.gson.annotations.SerializedName

data class DayCarePlanResponse(
    @SerializedName("day_care_plan")
    var dayCarePlan: DayCarePlan? = null
)
