/*
 * Describes one pet's report as it is sent, with vaccines and care procedures reduced to id lists
 * and medicines kept as full objects. appointmentOnly has no default, so every caller must set it.
 */
package br.com.quarira.astro.new_structure.data.model.request

import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationInfoModel

import com.google.gson.annotations.SerializedName

data class VetReportPetRequestObject(
    @SerializedName("pet_id")
    val petId: Long = 0L,

    @SerializedName("vaccines")
    var vaccines: List<Long> = emptyList(),

    @SerializedName("care_procedures")
    var careProcedures: List<Long> = emptyList(),

    @SerializedName("medicines")
    val medicines: List<MedicationInfoModel> = emptyList(),

    @SerializedName("appointment_only")
    val appointmentOnly: Boolean
)
