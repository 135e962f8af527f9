/*
 * Wraps the HeroReview list found under the JSON key hero_reviews, and implements Serializable.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.models.HeroReview

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HeroReviewsIndexResponse(
        @SerializedName("hero_reviews") var heroReviews: List<HeroReview>
): Serializable
