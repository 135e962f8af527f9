/*
 * Holds one hero review record as Gson reads it: an id and a type, plus nested attributes and
 * relationships objects.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName

data class HeroReviewData(
    @SerializedName("id") var id: String,
    @SerializedName("type") var type: String,
    @SerializedName("attributes") var attributes: HeroReviewAttributes,
    @SerializedName("relationships") var relationships: HeroReviewRelationships
)
