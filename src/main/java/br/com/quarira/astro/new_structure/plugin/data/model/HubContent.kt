/*
 * Gson-mapped, serializable hub entry with an optional icon, title, description and action; every
 * field is nullable, so any key may be absent.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HubContent(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("action") val action: HubAction?
) : Serializable
