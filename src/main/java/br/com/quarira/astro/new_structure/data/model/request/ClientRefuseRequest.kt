/*
 * Identifies a refused service by its type string and numeric id; both fields are required.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class ClientRefuseRequest(

        @SerializedName("service_type")
        val serviceType: String,
        @SerializedName("service_id")
        val serviceId: Long

)
