/*
 * Pairs a list id with the origin of a favorite; Gson writes origin as its SerializedName string.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

data class AddFavoriteHost(
    @SerializedName("list_id")
    val listId: Long,
    @SerializedName("origin")
    val origin: FavoriteHostOrigin
)
