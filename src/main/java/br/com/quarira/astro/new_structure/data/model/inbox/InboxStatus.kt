/*
 * Holds the inbox status flags read from JSON; each flag defaults to false and nothing keeps them
 * mutually exclusive.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

import com.google.gson.annotations.SerializedName

data class InboxStatus(

    @SerializedName(value = "open")
    var open: Boolean = false,

    @SerializedName(value = "confirmed")
    var confirmed: Boolean = false,

    @SerializedName(value = "finished")
    var finished: Boolean = false,

    @SerializedName(value = "archived")
    var archived: Boolean = false
)
