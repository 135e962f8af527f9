/*
 * Holds one pet's vet report selections of vaccines, care procedures and medicines, and turns them
 * into chips for display. Gson writes the annotated lists under their snake_case keys and the
 * other fields under their property names. removeItemFromChip changes the mutable lists, and
 * detailInChips is rebuilt from those lists on each read, so a removed chip is gone from the next
 * read.
 */
package br.com.quarira.astro.new_structure.data.model.request

import br.com.quarira.astro.new_structure.data.model.response.Procedures
import br.com.quarira.astro.new_structure.data.model.response.Vaccines
import br.com.quarira.astro.new_structure.feature.vet.attendee_details.VetDetailsChips
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationInfoModel

import com.google.gson.annotations.SerializedName

data class VetReportPetRequest (
    @SerializedName("pet_id")
    val petId : Long = 0L,

    @SerializedName("vaccines")
    var vaccines: MutableList<Vaccines> = ArrayList(),

    @SerializedName("care_procedures")
    var careProcedures: MutableList<Procedures> = ArrayList(),

    @SerializedName("medicines")
    var medicines: MutableList<MedicationInfoModel> = ArrayList(),

    var isCompleted : Boolean = false,

    val petName: String? = "",

    val petImage: String? = "",

    val petBreed: String? = ""
){
    /**
     * Built fresh on each access, with vaccines first, then procedures, then medicines. For
     * example, two vaccines and one medicine give three chips, and the medicine is last.
     */
    val detailInChips: List<VetDetailsChips> get() {
        val allChips = mutableListOf<VetDetailsChips>()
        // Vaccine and procedure ids are narrowed with toInt here, and removeItemFromChip widens
        // the chip id back with toLong to compare them.
        vaccines.forEach {
            allChips.add(
                VetDetailsChips.Vaccines(
                    _id = it.id.toInt(),
                    _title = it.name,
                )
            )
        }
        careProcedures.forEach {
            allChips.add(
                VetDetailsChips.Procedures(
                    _id = it.id.toInt(),
                    _title = it.name
                )
            )
        }
        // A medicine with a null name still gets a chip, shown with a fixed fallback label.
        medicines.forEach {
            allChips.add(
                VetDetailsChips.Medication(
                    _id = it.id ?: 0,
                    _title = it.name ?: "medicamento não cadastrado"
                )
            )
        }
        return allChips
    }

    /**
     * Removes only the first entry whose id matches. A chip built from a null medicine id (shown
     * as 0) matches a medicine whose id is null.
     */
    fun removeItemFromChip(chipToRemove: VetDetailsChips) {
        // Each chip subtype searches only its own list. Any other subtype falls to the empty else
        // branch and changes nothing.
        when (chipToRemove) {
            is VetDetailsChips.Medication -> {
                // Maps a null id to 0, the same way the chips are built, so a chip made from a
                // medicine can find that medicine again.
                val medication = medicines.find { (it.id ?: 0) == chipToRemove.id }
                medication?.let { medicines.remove(it) }
            }
            is VetDetailsChips.Procedures -> {
                val procedure = careProcedures.find { it.id == chipToRemove.id.toLong() }
                procedure?.let { careProcedures.remove(it) }
            }
            is VetDetailsChips.Vaccines -> {
                val vaccine = vaccines.find { it.id == chipToRemove.id.toLong() }
                vaccine?.let { vaccines.remove(it) }
            }
            else ->{

            }
        }
    }
}
