/*
 * Holds the same five optional answers and JSON keys as Quiz, but declared in numeric order;
 * absent keys stay null.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

data class QuizFirstAttempt(
    @SerializedName("answer_1") val answer1: String? = null,
    @SerializedName("answer_2") val answer2: String? = null,
    @SerializedName("answer_3") val answer3: String? = null,
    @SerializedName("answer_4") val answer4: String? = null,
    @SerializedName("answer_5") val answer5: String? = null
)
