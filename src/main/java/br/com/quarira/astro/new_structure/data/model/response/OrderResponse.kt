/*
 * Unwraps the single order object found under the JSON key order.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.new_structure.data.model.Order
import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("order")
    var order: Order
)
