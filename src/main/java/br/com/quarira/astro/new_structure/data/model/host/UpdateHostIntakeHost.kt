/*
 * Carries three service flags, each paired with a Float price, under snake_case JSON keys. A
 * default Gson instance leaves null fields out of its output, so only the values that are set get
 * written.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

data class UpdateHostIntakeHost (
    @SerializedName(value= "is_boarding")
    val isBoarding: Boolean? = null,
    @SerializedName(value= "price")
    val price: Float? = null,
    @SerializedName(value= "is_day_care")
    val isDayCare: Boolean? = null,
    @SerializedName(value= "day_care_price")
    val dayCarePrice: Float? = null,
    @SerializedName(value= "is_pet_sitter")
    val isPetSitter: Boolean? = null,
    @SerializedName(value= "pet_sitter_price")
    val petSitterPrice: Float? = null
)
