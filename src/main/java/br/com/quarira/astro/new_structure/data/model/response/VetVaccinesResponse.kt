/*
 * Maps the vaccines JSON array to a non-null list of Vaccines.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName

data class VetVaccinesResponse(
    @SerializedName("vaccines")
    val vaccines: List<Vaccines>
)
