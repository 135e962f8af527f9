/*
 * Holds one achievement read from snake_case JSON keys such as image_url.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so missing keys leave null.
 */
data class Achievement(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null
) : Serializable
