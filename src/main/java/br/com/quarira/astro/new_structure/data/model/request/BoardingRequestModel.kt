/*
 * Boarding reservation payload with state, check-in and checkout dates and periods, pet ids, a
 * message and a pre-hosting flag; only petIds is required, and Gson's default output leaves out
 * the nullable fields when they are null.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only state is a var, so callers can change it after construction; message_body maps to message
 * and pre_hosting to preMeeting.
 */
data class BoardingRequestModel(

        @SerializedName("state")
        var state: String?,
        @SerializedName("checkin")
        val checkin: String?,
        @SerializedName("checkout")
        val checkout: String?,
        @SerializedName("checkin_period")
        val checkinPeriod: Int?,
        @SerializedName("checkout_period")
        val checkoutPeriod: Int?,
        @SerializedName("pet_ids")
        val petIds: List<Long>,
        @SerializedName("message_body")
        val message: String?,
        @SerializedName("pre_hosting")
        val preMeeting: Boolean?

)
