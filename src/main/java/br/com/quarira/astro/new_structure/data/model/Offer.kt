/*
 * Links an offer id to an optional order; clientUserId is read from the JSON key product_id.
 */
package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Offer(
        @SerializedName("id") var id: Long,
        @SerializedName("product_id") var clientUserId: Long,
        @SerializedName("order") var order: Order? = null,
) : Serializable
