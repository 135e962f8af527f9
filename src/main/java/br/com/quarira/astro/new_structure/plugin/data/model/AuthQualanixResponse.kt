/*
 * Login response that maps snake_case JSON keys to camelCase properties. It includes the
 * session_id and verification_id values that the validation calls take.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

import com.google.gson.annotations.SerializedName

data class AuthQualanixResponse(
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("token") val token: String,
    @SerializedName("validated") val validated: Boolean,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("verification_id") val verificationId: String
)
