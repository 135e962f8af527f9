/*
 * Validation result parsed by Gson. Every field is nullable, and validated is a string, not a
 * boolean.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

import com.google.gson.annotations.SerializedName

data class AccountValidationResponse(
    @SerializedName("refresh_token") val refresh_token: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("validated") val validated: String?,
)
