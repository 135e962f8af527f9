/*
 * Keeps one on-or-off flag per pet size key, each false unless set. Serializable lets the whole
 * set pass through Java object serialization.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * xlarge and ex_large are different JSON keys that fill separate fields.
 */
data class PetSizes(
    @SerializedName("toy")
    var toy: Boolean = false,
    @SerializedName("small")
    var small: Boolean = false,
    @SerializedName("medium")
    var medium: Boolean = false,
    @SerializedName("large")
    var large: Boolean = false,
    @SerializedName("xlarge")
    var xlarge: Boolean = false,
    @SerializedName("ex_large")
    var exLarge: Boolean = false
) : Serializable
