/*
 * Request body for account validation, which Gson serializes with the session_id and code keys.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

import com.google.gson.annotations.SerializedName

data class AccountAuthentication(
    @SerializedName("session_id") val session_id: String?,
    @SerializedName("code") val code: String?,
)
