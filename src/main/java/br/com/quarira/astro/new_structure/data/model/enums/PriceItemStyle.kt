/*
 * Three price line styles that Gson reads by their annotated names, each equal to its key.
 */
package br.com.quarira.astro.new_structure.data.model.enums

import com.google.gson.annotations.SerializedName

enum class PriceItemStyle(val key: String) {

    @SerializedName("regular")
    REGULAR("regular"),

    @SerializedName("negative")
    NEGATIVE("negative"),

    @SerializedName("bold")
    BOLD("bold")

}
