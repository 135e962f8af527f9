/*
 * Maps the care_procedures JSON array to Procedures items; both types are Serializable, so the
 * whole list can be serialized.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VetProceduresResponse(
    @SerializedName("care_procedures")
    val careProcedures: List<Procedures>
): Serializable
