/*
 * Gson request body that nests a PaymentMethodRequest under the "order" key.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class OrderUpdateRequest(
    @SerializedName("order")
    var orderUpdateRequest: PaymentMethodRequest
)
