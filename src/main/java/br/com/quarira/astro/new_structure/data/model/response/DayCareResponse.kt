/*
 * Gson unwraps the single day care object sent under the "day_care" key.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.new_structure.data.model.day_care.DayCare
import com.google.gson.annotations.SerializedName

data class DayCareResponse(
    @SerializedName("day_care")
    var dayCare: DayCare
)
