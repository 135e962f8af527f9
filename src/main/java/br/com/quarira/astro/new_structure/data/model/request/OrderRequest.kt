/*
 * Gson order body with an optional message, a product list that defaults to empty, and an optional
 * subscription that defaults to null.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class OrderRequest(
    @SerializedName("message")
    val message: String?,
    @SerializedName("products")
    var products: List<ProductRequestModel> = emptyList(),
    @SerializedName("subscription")
    var subscription: SubscriptionRequestModel? = null
)
