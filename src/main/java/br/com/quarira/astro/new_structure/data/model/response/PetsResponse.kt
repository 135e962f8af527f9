/*
 * Unwraps the pets JSON array into a list of Pet models.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.core.data.model.base.Pet
import com.google.gson.annotations.SerializedName

data class PetsResponse(
    @SerializedName("pets")
    var pets: List<Pet>
)
