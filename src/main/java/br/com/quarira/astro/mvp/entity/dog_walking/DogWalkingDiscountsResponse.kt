/*
 * Response wrapper that Gson fills from the dog_walking_discounts JSON array into an array of
 * discounts.
 */
package br.com.quarira.astro.mvp.entity.dog_walking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DogWalkingDiscountsResponse(
        @SerializedName("dog_walking_discounts") val discounts: Array<DogWalkingDiscount>
) : Serializable
