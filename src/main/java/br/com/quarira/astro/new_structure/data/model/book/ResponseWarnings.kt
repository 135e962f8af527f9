/*
 * Wraps the JSON warnings array as WarningsItem entries, empty when built without arguments.
 */
package br.com.quarira.astro.new_structure.data.model.book

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ResponseWarnings(
    @SerializedName("warnings")
    val warnings: List<WarningsItem> = ArrayList()
)
