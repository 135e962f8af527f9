/*
 * Maps a flat JSON hero review onto Kotlin fields, turning snake_case keys into camelCase
 * properties; rating is kept as a String.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only id, createdAt and updatedAt have nullable types; all other fields are declared non-null.
 */
data class HeroReviewResponse(
    @SerializedName("id") var id: Long?,
    @SerializedName("product_id") var productId: Int,
    @SerializedName("product_type") var productType: String,
    @SerializedName("target_id") var targetId: Int,
    @SerializedName("target_type") var targetType: String,
    @SerializedName("reviewer_notes") var reviewerNotes: String,
    @SerializedName("rating") var rating: String,
    @SerializedName("visible") var visible: Boolean,
    @SerializedName("created_at") var createdAt: String?,
    @SerializedName("updated_at") var updatedAt: String?,
    @SerializedName("user_id") var userId: Long,
    @SerializedName("viewed_at") var viewedAt: String

)
