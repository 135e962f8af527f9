/*
 * Checkout body with an optional payment method id and a list of ids.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so DayCareCheckoutRequest() with no arguments is valid, and the ids
 * list can be reassigned later.
 */
data class DayCareCheckoutRequest(

        @SerializedName("dh_payment_method_id")
        val paymentMethodId: Int? = null,
        @SerializedName("ids")
        var dayCaresIds: List<Long>? = null

)
