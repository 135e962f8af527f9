/*
 * Unwraps the product object sent under the JSON key product into a Product.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.new_structure.data.model.Product
import com.google.gson.annotations.SerializedName

data class ProductNewResponse(
    @SerializedName("product")
    var product: Product
)
