/*
 * One warning as a key and value string pair, mapped by Gson.
 */
package br.com.quarira.astro.new_structure.data.model.book

import com.google.gson.annotations.SerializedName

data class WarningsItem(
    @SerializedName("value")
    val value: String,
    @SerializedName("key")
    val key: String
)
