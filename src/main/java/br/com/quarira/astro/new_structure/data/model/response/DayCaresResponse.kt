/*
 * Gson reads the "day_cares" JSON array into a list of DayCare objects.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.new_structure.data.model.day_care.DayCare
import com.google.gson.annotations.SerializedName

data class DayCaresResponse(
    @SerializedName("day_cares")
    var dayCares: List<DayCare>
)
