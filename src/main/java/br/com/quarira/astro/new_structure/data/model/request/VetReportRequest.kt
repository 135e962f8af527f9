/*
 * Groups the per-pet reports under the "pets" key, and the list starts empty.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class VetReportRequest (
    @SerializedName("pets")
    val pets : List<VetReportPetRequest> = ArrayList()
)
