/*
 * Links a review record to its hero, read from the JSON "hero" key.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName

data class HeroReviewRelationships(
    @SerializedName("hero") var hero: Hero
)
