/*
 * Wraps the list_ids JSON array of ids, which defaults to an empty list.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

data class HostsIds(
    @SerializedName("list_ids")
    val listIds: List<Long> = arrayListOf()
)
