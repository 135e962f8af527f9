/*
 * Holds the JSON body for a product request. The type, user, list and address IDs are nullable,
 * and Gson maps each property to its SerializedName key.
 */
package br.com.quarira.astro.new_structure.data.model.request

import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import com.google.gson.annotations.SerializedName

/**
 * addressId and bookings are var, so they can be set after the model is built. petIds and bookings
 * are non-null lists.
 */
data class ProductRequestModel(
    @SerializedName("product_type") val product_type: String?,
    @SerializedName("hero_user_id") val heroUserId: Long?,
    @SerializedName("list_id") val listId: Long?,
    @SerializedName("address_id") var addressId: Long?,
    @SerializedName("has_pre_meeting") val hasPreMeeting: Boolean,
    @SerializedName("pet_ids") val petIds: List<Long>,
    @SerializedName("bookings") var bookings : List<Booking>,
    )
