/*
 * Carries a price breakdown read from snake_case JSON keys: currency, unit value, units, subtotal,
 * discount as both percentage and value, customer fee and total. Nothing is computed here, so
 * every amount, total included, is used as sent, and hasDiscount checks only the percentage.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName

data class PricingResponse(
    @SerializedName("currency")
  var currency: String,

    @SerializedName("discount_percentage")
    val discountPercentage: Double = 0.0,

    @SerializedName("discount_value")
    val discountValue: Double = 0.0,

    @SerializedName("unit_value")
    val unitValue: Double,

    @SerializedName("units")
    val units: Double,

    @SerializedName("sub_total")
    val subTotal: Double,

    @SerializedName("customer_fee")
    val customerFee: Double = 0.0,

    /* Read Only */
    @SerializedName("total")
    val total: Double
) {
    /**
     * Read from discountPercentage only: 10.0 gives true, while 0.0 with discountValue 5.0 gives
     * false.
     */
    val hasDiscount get() = discountPercentage > 0.0
}
