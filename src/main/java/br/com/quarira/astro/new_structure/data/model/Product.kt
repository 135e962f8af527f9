/*
 * Models a booked product as the server sends it in JSON. Gson fills each field from the
 * snake_case key named in its SerializedName annotation. Serializable lets a whole Product be
 * passed as one value, including its users, price, address, pets and card actions.
 */
package br.com.quarira.astro.new_structure.data.model

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.core.data.model.base.User
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.feature.chat.ui.ProductCardAction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Plan, order, client id, hero, address and pet count are nullable, so they may be absent.
 * Schedule times stay as raw strings and are never parsed here.
 */
data class Product(
    @SerializedName("id") var id: Long,
    @SerializedName("day_care_plan_id") var planId: Long?,
    @SerializedName("order_id") var orderId: Long?,
    @SerializedName("status") var status: String,
    @SerializedName("product_type") var productType: InboxProductType,
    @SerializedName("client_user_id") var clientUserId: Long?,
    @SerializedName("client") var client: User,
    @SerializedName("hero") var hero: User?,
    @SerializedName("price") var price: Price,
    @SerializedName("start_scheduled_to") var startScheduledTo: String,
    @SerializedName("finish_scheduled_to") var finishScheduledTo: String,
    @SerializedName("address") var address: CustomAddress?,
    @SerializedName("has_pre_meeting") var hasPreMeeting: Boolean,
    @SerializedName("pets") var pets: List<Pet>,
    @SerializedName("number_of_pets") var numberOfPets: Int?,
    @SerializedName("pets_procedures") var petProcedures: List<PetProcedure> = emptyList(),
    @SerializedName("actions") var actions: List<ProductCardAction> = emptyList()
) : Serializable
