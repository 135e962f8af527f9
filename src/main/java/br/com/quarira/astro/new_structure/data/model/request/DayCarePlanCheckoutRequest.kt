/*
 * Gson request body carrying the payment method id chosen for a plan checkout.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class DayCarePlanCheckoutRequest (

    @SerializedName("dh_payment_method_id")
    val paymentMethodId: Int? = null
)
