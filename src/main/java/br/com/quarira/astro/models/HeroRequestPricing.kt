/*
 * Gson-mapped pricing query for one list: service type, pet count, booking dates, recurrence and a
 * required custom price.
 */
package br.com.quarira.astro.models

import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import com.google.gson.annotations.SerializedName

/**
 * viewMode and target default to grouped and hero_request unless the caller passes others.
 */
data class HeroRequestPricing(
    @SerializedName("list_id")
    val listId: Long,
    @SerializedName("service_type")
    val serviceType: String,
    @SerializedName("number_of_pets")
    val numberOfPets: Int,
    @SerializedName("dates")
    val dates: List<Booking>,
    @SerializedName("recurrent")
    val recurrent: Boolean,
    @SerializedName("view_mode")
    val viewMode: String = "grouped",
    @SerializedName("target")
    val target: String = "hero_request",
    @SerializedName("custom_price")
    val customPrice: Float
)
