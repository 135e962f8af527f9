/*
 * Models a search reply body: the matched hosts in lists, a localization block, and the params the
 * search ran with.
 */
package br.com.quarira.astro.new_structure.data.model.search

import br.com.quarira.astro.new_structure.data.model.host.Host
import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("lists")
    val lists: List<Host>,
    @SerializedName("localization")
    val localization: Localization,
    @SerializedName("params")
    val params: SearchParams
)
