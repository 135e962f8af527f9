/*
 * Carries one page of host reviews from the JSON keys page, total_pages, total and reviews;
 * reviews is nullable and defaults to null, so callers must handle a missing list.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.models.Review
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HostReviewsResult(
    @SerializedName("page")
    var page: Int = 0,

    @SerializedName("total_pages")
    var totalPages: Int = 0,

    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("reviews")
    var reviews: List<Review>? = null
) : Serializable
