/*
 * Holds one stored payment method as a Serializable Gson model. It carries the owner, brand, token
 * and last four digits, a nested PaymentMethodData, and a list of error messages.
 */
package br.com.quarira.astro.core.data.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentMethod @JvmOverloads constructor(
    @SerializedName("id") var id: Int? = 0
) : Serializable {

    @SerializedName("name")
    var clientName: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("item_type")
    var itemType: String? = null

    @SerializedName("userId")
    var userId: Int? = null

    @SerializedName("payment_token_id")
    var paymentTokenId: String? = null

    @SerializedName("payment_full_name")
    var paymentFullName: String? = null

    @SerializedName("brand")
    var brand: String? = null

    @SerializedName("cpf")
    var cpf: String? = null

    var iuguId: String? = null

    @SerializedName("last_four_numbers")
    var lastFourDigits: String? = null

    @SerializedName("data")
    var data: PaymentMethodData? = null

    /**
     * Starts as an empty list, so an object built locally reports no errors.
     */
    @SerializedName("errors")
    var errors: List<String> = mutableListOf()
}
