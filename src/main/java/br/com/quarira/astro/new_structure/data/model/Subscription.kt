/*
 * Holds one subscription as read by Gson from JSON, with each field mapped by its @SerializedName
 * key, and links a hero User, its Pets, an InboxProductType and optional Weekdays; Serializable
 * lets Java serialization write it whole.
 */
package br.com.quarira.astro.new_structure.data.model

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.core.data.model.base.User
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.inbox.Weekdays

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills this class without running its constructor, so absent JSON keys leave fields null
 * even where declared non-null, and weekdays skips its default. Dates and times stay raw strings
 * beside a separate timezone string.
 */
data class Subscription(
    @SerializedName("id")
    var id: Long,
    @SerializedName("order_id")
    var orderId: Long?,
    @SerializedName("client_user_id")
    var clientId: Long?,
    @SerializedName("hero_user_id")
    var heroId: Long?,
    @SerializedName("dh_payment_method_id")
    var dhPaymentMethodId: Long?,
    @SerializedName("status")
    var status: String,
    @SerializedName("product_type")
    var productType: InboxProductType,
    @SerializedName("weekdays")
    var weekdays: Weekdays? = null,
    @SerializedName("hero")
    var hero: User,
    @SerializedName("initial_date")
    var initialDate: String,
    @SerializedName("start_scheduled_to")
    var startScheduledTo: String,
    @SerializedName("finish_scheduled_to")
    var finishScheduledTo: String,
    @SerializedName("has_pre_meeting")
    var hasPreMeeting: Boolean,
    @SerializedName("pets")
    var pets: List<Pet>,
    @SerializedName("timezone")
    var timezone: String
) : Serializable
