/*
 * Lists the four service kinds, each mapped by Gson to a snake_case JSON value. It builds short
 * initials from the constant names. It converts each kind to an inbox product type and back, and
 * maps each kind to a product type name.
 */
package br.com.quarira.astro.mvp.entity.search

import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class ServiceType : Serializable {
    /**
     * Gson reads and writes these SerializedName strings rather than the constant names, so
     * renaming a constant leaves the JSON format unchanged.
     */
    @SerializedName("boarding") BOARDING,
    @SerializedName("day_care") DAY_CARE,
    @SerializedName("pet_sitting") PET_SITTING,
    @SerializedName("vet") VET;

    fun serviceInitials(): String {
        // joinToString uses an empty separator, so DAY_CARE gives "DC" and VET gives
        // "V".
        return this.name.split("_").map { it.first().uppercaseChar() }.joinToString("")
    }

    /**
     * BOARDING maps to RESERVATION. The when has no else, so a new constant will not compile until
     * it gets a branch here.
     */
    fun toInboxProductType(): InboxProductType {
        return when (this) {
            BOARDING -> InboxProductType.RESERVATION
            DAY_CARE -> InboxProductType.DAY_CARE
            PET_SITTING -> InboxProductType.PET_SITTER
            VET -> InboxProductType.VET
        }
    }

    companion object {
        /**
         * Both null and BOARDING fall into the else branch and give "Reservation", which matches
         * buildFromProductType's BOARDING default.
         */
        fun getProductTypeName(serviceType: ServiceType?): String {
            return when (serviceType) {
                DAY_CARE -> "DayCare"
                PET_SITTING -> "PetSitting"
                VET -> "Vet"
                else -> "Reservation"
            }
        }

        /**
         * This is not the inverse of toInboxProductType: RESERVATION, null and any other type
         * all give BOARDING.
         */
        fun buildFromProductType(inboxProductType: InboxProductType?): ServiceType {
            return when (inboxProductType) {
                InboxProductType.DAY_CARE -> DAY_CARE
                InboxProductType.PET_SITTER -> PET_SITTING
                InboxProductType.VET -> VET
                else -> BOARDING
            }
        }
    }
}
