/*
 * Holds pricing read by Gson: client and hero price groups, a unit value and price items, each
 * mapped from a snake_case key and null when absent.
 */
package br.com.quarira.astro.models

import br.com.quarira.astro.new_structure.data.PriceItemObject
import br.com.quarira.astro.new_structure.data.PriceItemsObject

import com.google.gson.annotations.SerializedName

data class HeroResponsePricing(
    @SerializedName("client") val client: PriceItemsObject? = null,
    @SerializedName("hero") val hero: PriceItemsObject? = null,
    @SerializedName("unit_value") val unitValue: Float? = null,
    @SerializedName("pricing_value_data") val pricingValueData: List<PriceItemObject>? = null
)
