/*
 * Ties a pet to an optional product and its detail list, which defaults to empty when not given.
 */
package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PetProcedure(
        @SerializedName("pet_id") var petId: Long,
        @SerializedName("product_id") var productId: Long?,
        @SerializedName("product_details") var productDetails: List<ProductDetail> = emptyList(),
) : Serializable
