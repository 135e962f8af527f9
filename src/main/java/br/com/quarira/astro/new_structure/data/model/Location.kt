package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where the hero was when a product was started, set on the way or finished.
 */
data class Location(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
) : Serializable
