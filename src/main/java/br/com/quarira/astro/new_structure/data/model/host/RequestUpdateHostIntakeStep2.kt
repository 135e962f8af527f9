/*
 * PATCH body for host-intake step 2: an optional forced step and host data, both null by default.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

data class RequestUpdateHostIntakeStep2(
    @SerializedName("force_step") val forceStep: Int? = null,
    @SerializedName("host") val host: UpdateHostIntakeHost? = null
)
