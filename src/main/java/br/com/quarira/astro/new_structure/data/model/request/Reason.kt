/*
 * Pairs a nullable key with a nullable message, mapped to JSON by Gson.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("key") val key: String?,
    @SerializedName("message") val message: String?
)
