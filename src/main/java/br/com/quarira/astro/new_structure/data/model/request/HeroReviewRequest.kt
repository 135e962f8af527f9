package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only productId and setAsFavorite may be null. Type, rating and notes are always required.
 */
data class HeroReviewRequest(
    @SerializedName("product_id")
    var productId: Long?,
    @SerializedName("product_type")
    var productType: String,
    @SerializedName("rating")
    var rating: Int,
    @SerializedName("reviewer_notes")
    var reviewerNotes: String,
    @SerializedName("is_favorite")
    var setAsFavorite: Boolean? = null
)
