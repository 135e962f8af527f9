/*
 * Holds a warnings request for Gson under snake_case keys: a list id, optional checkin and
 * checkout dates, and pet ids, empty by default.
 */
package br.com.quarira.astro.new_structure.data.model.book

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class RequestWarnings(
    @SerializedName("list_id")
    val listId: Long,

    @SerializedName("checkin")
    val checkin: Date?=null,

    @SerializedName("checkout")
    val checkout: Date?=null,

    @SerializedName("pet_ids")
    val petIds: List<Long> = ArrayList()
)
