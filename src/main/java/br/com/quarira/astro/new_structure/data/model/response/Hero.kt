/*
 * Wraps the review data that Gson finds under the JSON "data" key.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName

data class Hero(

	@SerializedName("data")
	var data: HeroReviewData
)
