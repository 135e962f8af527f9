/*
 * Pet species enum whose JSON names match their key strings.
 */
package br.com.quarira.astro.new_structure.data.model.pet

import com.google.gson.annotations.SerializedName

enum class PetSpecies(val key: String) {
    /**
     * Gson reads and writes this constant as dog rather than DOG.
     */
    @SerializedName("dog")
    DOG("dog"),
    @SerializedName("cat")
    CAT("cat")
}
