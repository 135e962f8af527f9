/*
 * Wraps one page of clients together with the paging metadata from the paged list endpoint.
 */
package br.com.quarira.astro.new_structure.feature.my_clients.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MyClientsResponse(
    @SerializedName("clients") val clients: List<MyClient> = mutableListOf(),
    @SerializedName("metadata") val metadata: Metadata
) : Serializable
