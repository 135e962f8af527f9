package br.com.quarira.astro.mvp.entity.dog_walking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A discount band: a month of walks costing more than minPrice and up to maxPrice gets discount,
 * a fraction of 1 (0.15 = 15%).
 */
class DogWalkingDiscount(
    @SerializedName("id") val id: Int,
    @SerializedName("min_price") val minPrice: Double,
    @SerializedName("max_price") val maxPrice: Double,
    @SerializedName("discount") val discount: Double
) : Serializable {

    /** The discount in whole percent, e.g. 15.0. */
    val discountPercentage: Double
        get() = Math.round(discount * 100).toDouble()
}
