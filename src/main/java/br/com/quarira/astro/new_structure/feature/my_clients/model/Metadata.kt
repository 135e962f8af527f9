/*
 * Paging data that Gson reads from a list reply, with the JSON key "per" mapped to limit.
 */
package br.com.quarira.astro.new_structure.feature.my_clients.model

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("page") val page: Int,
    @SerializedName("per") val limit: Int,
    @SerializedName("total") val total: Int
)
