/*
 * Gson mapping of a resend-code reply, whose id may be null.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

import com.google.gson.annotations.SerializedName

data class ResendCodeResponse (
    @SerializedName("id")
    val id: String?
)
