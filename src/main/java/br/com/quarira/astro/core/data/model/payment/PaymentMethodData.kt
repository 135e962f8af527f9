/*
 * Holds card details for a PaymentMethod.
 */
package br.com.quarira.astro.core.data.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentMethodData @JvmOverloads constructor(
    @SerializedName("brand") var brand: String? = ""
) : Serializable {

    @SerializedName("holder_name")
    var holderName: String? = null

    @SerializedName("display_number")
    var displayNumber: String? = null

    /**
     * Strips the masked prefix, so XXXX-XXXX-XXXX-1234 becomes 1234. A null displayNumber gives an
     * empty string.
     */
    fun lastFourNumbers(): String {
        return displayNumber?.replace("XXXX-XXXX-XXXX-", "") ?: ""
    }
}
