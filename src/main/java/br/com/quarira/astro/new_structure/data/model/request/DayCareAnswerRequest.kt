/*
 * Request body holding only a required accepted boolean.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class DayCareAnswerRequest(

        @SerializedName("accepted")
        val accepted: Boolean

)
