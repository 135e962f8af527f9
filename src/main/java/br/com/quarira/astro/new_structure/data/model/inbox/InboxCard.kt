/*
 * Models one inbox card as Gson reads it, with product, hero, schedule, countdown, pricing and
 * banner data. Helpers format the pet names and combine the hero flags. Equality and hashing use
 * only productId, so two cards for the same product count as equal in sets and maps even when
 * their other fields differ.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType

import com.google.gson.annotations.SerializedName

data class InboxCard(
    @SerializedName("product_id")
    var productId: Long = 0L,
    @SerializedName("product_type")
    var productType: InboxProductType? = null,
    @SerializedName("product_archived")
    var productArchived: Boolean = false,
    @SerializedName("walking_type")
    var walkingType: InboxWalkingType? = null,
    @SerializedName("status")
    var categoryType: InboxCategoryType? = null,
    @SerializedName("dialog_id")
    var dialogId: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("start_at")
    var startAt: String? = null,
    @SerializedName("finish_at")
    var finishAt: String? = null,
    @SerializedName("pets")
    var pets: List<String>? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("message_at")
    var messageAt: String? = null,
    @SerializedName("countdown")
    var countdown: Countdown? = null,
    @SerializedName("notification")
    var notification: Boolean = false,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("live")
    var live: Boolean = false,
    @SerializedName("actions")
    var actions: List<String>? = null,
    @SerializedName("hero_disapproved")
    var heroDisapproved: Boolean = false,
    @SerializedName("weekdays")
    var weekdays: Weekdays? = null,
    @SerializedName("order_service_type")
    var orderServiceType: InboxProductType? = null,
    @SerializedName("bookings")
    var bookings: List<Booking>? = null,
    @SerializedName("hero_inactive")
    var heroInactive: Boolean = false,
    @SerializedName("top_banner")
    var topBanner: TopBanner? = null,
    @SerializedName("recurrent")
    var isRecurrent: Boolean = false,
    @SerializedName("removed")
    var isRemoved: Boolean = false
) {
    // Returns null for a missing or empty list. Otherwise it wraps the names in parentheses, so
    // ["Rex", "Mia"] becomes "(Rex, Mia)".
    fun petsNames(): String? = pets?.takeIf { it.isNotEmpty() }?.let {
        "(${it.joinToString(", ")})"
    }

    // True when the hero is either disapproved or inactive.
    val isHeroUnavailable: Boolean get() {
        return heroDisapproved || heroInactive
    }

    val isUserRemoved: Boolean get() {
        return isRemoved
    }

    // Only productId is compared, so cards that differ in any other field are still equal. This
    // replaces the data class's generated equals.
    override fun equals(other: Any?): Boolean {
        return other is InboxCard && other.productId == this.productId
    }

    // Consistent with equals, which compares only the product id
    override fun hashCode(): Int {
        return productId.hashCode()
    }
}
