/*
 * Nests a Reactivation under the JSON key user.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

data class ReactivateProfile(
    @SerializedName("user")
    val user: Reactivation
)
