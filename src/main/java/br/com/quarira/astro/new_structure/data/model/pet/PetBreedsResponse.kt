/*
 * Gson fills the breeds list from the JSON array under the key breeds.
 */
package br.com.quarira.astro.new_structure.data.model.pet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this wrapper works because PetBreed is Serializable too.
 */
class PetBreedsResponse(

        @SerializedName("breeds")
        val breeds: List<PetBreed>

) : Serializable
