/*
 * Gson-mapped pricing for one service; every field is nullable, so absent JSON keys stay null.
 */
package br.com.quarira.astro.models

import com.google.gson.annotations.SerializedName

data class HeroRequestCustomPricing(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("min_price")
    val minPrice: Float?,
    @SerializedName("additional_pet_value")
    val additionalPetValue: Float?
)
