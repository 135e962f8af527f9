/*
 * Breed record that Gson maps from the JSON keys name and id, and that Java serialization can also
 * write.
 */
package br.com.quarira.astro.new_structure.data.model.pet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, it compares by name and id; both are var, so a stored hash can change.
 */
data class PetBreed(

        @SerializedName("name")
        var name: String,
        @SerializedName("id")
        var id: Long

) : Serializable
