/*
 * Holds favorite and recent HostList entries read by Gson from "favorites" and "recents"; either
 * list is null when absent.
 */
package br.com.quarira.astro.mvp.entity

import br.com.quarira.astro.models.HostList

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MyHeroes : Serializable {

    @SerializedName("favorites")
    var bunchOfFavorites: List<HostList>? = null
    @SerializedName("recents")
    var bunchOfRecents: List<HostList>? = null
}
