/*
 * Gson model of one pet as the server sends it. Each property binds to the snake_case key named in
 * its SerializedName. Birth day, month and year arrive as separate integers, and the mapper adds
 * one to the month before showing it.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-arg constructor and Gson fills fields
 * without calling one. A missing key therefore leaves null in a nullable property and 0 or false
 * in id and the Boolean flags.
 */
data class PetProfile(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("image_is_placeholder")
    val imageIsPlaceholder: Boolean,
    @SerializedName("species")
    val species: String? = null,
    @SerializedName("breed")
    val breed: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("is_spayed")
    val isSpayed: String? = null,
    @SerializedName("is_friendly")
    val isFriendly: String? = null,
    @SerializedName("rabies_vaccinated")
    val rabiesVaccinated: Boolean,
    @SerializedName("dhlp_vaccinated")
    val dhlpVaccinated: Boolean,
    @SerializedName("routine")
    val routine: String? = null,
    @SerializedName("birth_day")
    val birthDay: Int? = null,
    @SerializedName("birth_month")
    val birthMonth: Int? = null,
    @SerializedName("birth_year")
    val birthYear: Int? = null,
)
