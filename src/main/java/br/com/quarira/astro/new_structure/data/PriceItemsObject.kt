/*
 * Groups price lines into service, extra and tax lists along with currency, subtotal, transfer
 * value and total, mapped to snake_case JSON keys. The lists are nullable despite their empty
 * defaults, so readers must handle null.
 */
package br.com.quarira.astro.new_structure.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PriceItemsObject(
    @SerializedName("service_items") var serviceItems: MutableList<PriceItemObject>? = mutableListOf(),
    @SerializedName("extra_items") var extraItems: MutableList<PriceItemObject>? = mutableListOf(),
    @SerializedName("taxes_items") var taxesItems: MutableList<PriceItemObject>? = mutableListOf(),
    @SerializedName("currency") var currency: String,
    @SerializedName("sub_total") var subTotal: Double = 0.0,
    @SerializedName("transfer_value") var transferValue: Double?,
    @SerializedName("total") var total: Double = 0.0
) : Serializable
