/*
 * Describes an order read from JSON: client, status, total price, products, optional subscription,
 * price breakdown, transfer value and card actions. As a Serializable type, every nested object it
 * holds must also be serializable for Java serialization to succeed.
 */
package br.com.quarira.astro.new_structure.data.model

import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.feature.chat.ui.ProductCardAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Order(
        @SerializedName("id") var id: Long,
        @SerializedName("client_user_id") var clientUserId: Long,
        @SerializedName("client_phone") var clientPhone: String?,
        @SerializedName("status") var status: String,
        @SerializedName("total_price") var totalPrice: Price,
        @SerializedName("products") var products: List<Product>,
        @SerializedName("subscription") var subscription: Subscription? = null,
        @SerializedName("price") var priceObject: PriceItemsObject?,
        @SerializedName("transfer_value") var transferValue: Double?,
        @SerializedName("actions") var actions: List<ProductCardAction> = emptyList()
) : Serializable {

    /**
     * True only for the exact, case-sensitive status string hero_requested; any other status gives
     * false.
     */
    val isHeroRequest: Boolean get() = this.status == "hero_requested"
}
