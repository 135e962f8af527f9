/*
 * Gson fills the pets list from the JSON array under the key pets.
 */
package br.com.quarira.astro.new_structure.data.model.pet

import br.com.quarira.astro.core.data.model.base.Pet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this wrapper succeeds only if every Pet in the list is serializable.
 */
class PetListResponse(

        @SerializedName("pets")
        val pets: List<Pet>

) : Serializable
