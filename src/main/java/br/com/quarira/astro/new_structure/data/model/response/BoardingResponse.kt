/*
 * Holds the reservation that Gson reads from the "reservation" key of a boarding JSON body.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.models.Reservation
import com.google.gson.annotations.SerializedName

data class BoardingResponse(
    @SerializedName("reservation")
    var reservation: Reservation
)
