package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * How many reservations matched the request.
 */
data class BoardingsResponse(
    @SerializedName("total")
    var total: Int
)
