/*
 * Sends a BoardingRequestModel nested under the JSON key reservation.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class BoardingRequest(

        @SerializedName("reservation")
        val requestModel: BoardingRequestModel

)
