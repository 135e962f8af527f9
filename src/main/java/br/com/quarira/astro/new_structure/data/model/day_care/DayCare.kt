/*
 * Describes one day care entry as mapped from JSON by Gson. It links host, list and order ids,
 * holds the client and host users, a price with its currency and a status, and keeps scheduled
 * checkin and checkout times as raw strings. It also carries pets, pet ids and state actions.
 */
package br.com.quarira.astro.new_structure.data.model.day_care

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.core.data.model.base.User
import br.com.quarira.astro.models.StateAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a var with a default, so an empty instance can be built and filled in later.
 * Numeric ids start at 0, while lists and users start as null. Java serialization also needs the
 * User, Pet and StateAction objects held here to be serializable.
 */
data class DayCare(
    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("host_id")
    var hostId: Long? = 0,

    @SerializedName("list_id")
    var listId: Long = 0,

    @SerializedName("day_care_order_id")
    var orderId: Long = 0,

    @SerializedName("actions")
    var actions: List<StateAction>? = null,

    @SerializedName("client")
    var client: User? = null,

    @SerializedName("host")
    var host: User? = null,

    @SerializedName("price")
    var price: Double = 0.0,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("checkin_scheduled_to")
    var checkinScheduledTo: String? = null,

    @SerializedName("checkout_scheduled_to")
    var checkoutScheduledTo: String? = null,

    @SerializedName("pets")
    var pets: List<Pet>? = null,

    @SerializedName("pet_ids")
    var petIds: List<Long>? = null,

    @SerializedName("has_pre_meeting")
    var hasPreMeeting: Boolean? = null
) : Serializable
