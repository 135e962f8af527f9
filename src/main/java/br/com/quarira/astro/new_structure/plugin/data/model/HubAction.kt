/*
 * Hub action read from action_type and action_url, with the type deserialized into HubActionType.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

import br.com.quarira.astro.new_structure.data.model.hub.HubActionType
import com.google.gson.annotations.SerializedName

data class HubAction(
    @SerializedName("action_type")
    val type: HubActionType,

    @SerializedName("action_url")
    val url: String
)
