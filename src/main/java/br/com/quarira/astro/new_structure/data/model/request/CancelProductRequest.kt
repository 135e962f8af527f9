/*
 * Request body holding a required, reassignable Reason under the JSON key reason.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class CancelProductRequest(

        @SerializedName("reason")
        var reason: Reason

)
