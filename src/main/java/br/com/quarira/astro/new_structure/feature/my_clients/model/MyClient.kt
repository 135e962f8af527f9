/*
 * Holds one client entry as Gson decodes it from list and search replies, and is Serializable so
 * it can be passed along whole.
 */
package br.com.quarira.astro.new_structure.feature.my_clients.model

import br.com.quarira.astro.core.data.model.base.Pet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The pets getter returns a new list when _pets is empty too, so adding to pets on a client with
 * no pets changes nothing stored.
 */
data class MyClient(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imgUrl: String?,
    @SerializedName("last_service") val lastService: String,
    @SerializedName("services") val services: Int = 0,
    @SerializedName("removed") val removed: Boolean,
    @SerializedName("pets") private val _pets: MutableList<Pet> = mutableListOf()
) : Serializable {

    // Gson may leave _pets null despite the declared type
    val pets: MutableList<Pet>
        get() = if (_pets.isNullOrEmpty()) mutableListOf() else _pets

}
