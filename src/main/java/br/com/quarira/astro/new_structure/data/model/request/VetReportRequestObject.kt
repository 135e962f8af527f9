/*
 * Groups the id-based per-pet payloads under "pets", and the list has no default.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class VetReportRequestObject(
    @SerializedName("pets")
    val pets: List<VetReportPetRequestObject>
)
