/*
 * Models a banner that Gson fills from JSON, holding its icon, texts, key, kind and list of
 * BannerAction entries.
 */
package br.com.quarira.astro.new_structure.custom.component.banner

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, actions included.
 */
data class BannerData(
    @SerializedName("icon") val icon: String?,
    @SerializedName("actions") val actions: List<BannerAction>?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("kind") val kind: String?
)
