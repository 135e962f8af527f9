/*
 * Carries the top banner's warning type and message from JSON; message defaults to empty and type
 * to null.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

import br.com.quarira.astro.new_structure.data.model.enums.WarningType

import com.google.gson.annotations.SerializedName

class TopBanner (

    @SerializedName("type")
    var type: WarningType? = null,

    @SerializedName("message")
    var message: String? = ""

)
