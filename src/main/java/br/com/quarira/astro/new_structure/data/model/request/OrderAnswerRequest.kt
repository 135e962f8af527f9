/*
 * Gson request body answering an order with an accepted flag and an optional Reason.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class OrderAnswerRequest (
    @SerializedName("accepted") val accepted: Boolean,
    @SerializedName("reason") val reason: Reason?
)
