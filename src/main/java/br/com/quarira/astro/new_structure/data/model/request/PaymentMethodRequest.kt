/*
 * Gson request body in which the payment method id, pet ids and address id each default to null.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class PaymentMethodRequest(
    @SerializedName("dh_payment_method_id")
    val paymentMethodId: Int? = null,
    @SerializedName("pet_ids")
    val petIds: List<Long>? = null,
    @SerializedName("address_id")
    val addressId: Long? = null
)
