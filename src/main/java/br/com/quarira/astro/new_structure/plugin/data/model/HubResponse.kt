/*
 * Gson-mapped, serializable hub payload that pairs a nullable list of HubContent entries with an
 * optional BannerData.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

import br.com.quarira.astro.new_structure.custom.component.banner.BannerData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HubResponse(
    @SerializedName("contents") val contents: List<HubContent>?,
    @SerializedName("banner") val banner: BannerData?
) : Serializable
