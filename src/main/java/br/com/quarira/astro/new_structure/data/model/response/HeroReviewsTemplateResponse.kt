/*
 * Pairs the main review record under "data" with the related records under "included", both typed
 * as HeroReviewData.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName

data class HeroReviewsTemplateResponse(
    @SerializedName("data") var data: HeroReviewData,
    @SerializedName("included") var included: List<HeroReviewData>
)
