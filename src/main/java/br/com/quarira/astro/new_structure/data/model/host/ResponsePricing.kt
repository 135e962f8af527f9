/*
 * Maps price, fee_price and discount_percentage to non-null Floats with no defaults, so callers
 * must pass every value.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

data class ResponsePricing(
    @SerializedName("price")
    val price: Float,
    @SerializedName("fee_price")
    val feePrice: Float,
    @SerializedName("discount_percentage")
    val discountPercentage: Float
)
