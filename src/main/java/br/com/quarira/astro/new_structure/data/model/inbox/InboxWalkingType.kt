/*
 * Lists the walking types Gson reads by their JSON names; names not listed deserialize to null.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

import com.google.gson.annotations.SerializedName

enum class InboxWalkingType {
    @SerializedName(value ="on_demand")
    ON_DEMAND,
    @SerializedName(value ="recurrent")
    RECURRENT,
    @SerializedName(value ="")
    DEFAULT
}
