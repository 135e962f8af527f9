/*
 * Carries a JSON name and optional value, and copies both into a new legacy HostList.Highlight on
 * request.
 */
package br.com.quarira.astro.new_structure.data.model

import br.com.quarira.astro.models.HostList
import com.google.gson.annotations.SerializedName

data class GenericPojo(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String? = null,
) {
    @Deprecated(message = "Remove this after refactor in legacy HostList")
    fun mapToLegacy(): HostList.Highlight {
        // Each call builds a separate Highlight, so changes to it don't touch this object.
        val highlight = HostList.Highlight()
        highlight.name = this@GenericPojo.name
        highlight.value = this@GenericPojo.value
        return highlight
    }
}
