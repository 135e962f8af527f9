/*
 * Wraps the clients that match a name search, and unlike the paged list reply it carries no
 * metadata.
 */
package br.com.quarira.astro.new_structure.feature.my_clients.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MyClientsSearchResponse(
    @SerializedName("clients") val clients: List<MyClient> = mutableListOf()
) : Serializable
