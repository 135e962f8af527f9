/*
 * Holds a review's attributes; name, photo URL and finish time are nullable strings, with
 * finished_at kept as unparsed text.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName

data class HeroReviewAttributes(

	@SerializedName("name")
	var name: String?,

	@SerializedName("photo_url")
	var photoUrl: String?,

	@SerializedName("finished_at")
	var finishedAt: String?,

	@SerializedName("ask_for_nps")
	var askForNps: Boolean
)
