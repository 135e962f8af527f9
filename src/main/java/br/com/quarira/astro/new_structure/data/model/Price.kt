/*
 * Holds a monetary amount as a currency string and a Double value, read from JSON.
 */
package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Price(
    @SerializedName("currency") var currency: String,
    @SerializedName("value") var value: Double,
) : Serializable
