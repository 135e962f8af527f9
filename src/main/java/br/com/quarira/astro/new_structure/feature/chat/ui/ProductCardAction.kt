/*
 * Holds one action entry of a product card, which Gson fills from the "action" and "is_primary"
 * keys, while the companion lists the known action string values.
 */
package br.com.quarira.astro.new_structure.feature.chat.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductCardAction : Serializable {
    @SerializedName("action")
    var action: String? = null

    /**
     * Stays false unless the payload sets it, because the field initializer supplies the default.
     */
    @SerializedName("is_primary")
    var isPrimary: Boolean = false

    companion object {
        val ACTION_ACCEPT = "ACCEPT"
        val ACTION_REFUSE = "REFUSE"
        val ACTION_REQUEST = "REQUEST"
        val ACTION_PRE_APPROVE = "PRE_APPROVE"
        val ACTION_START = "START"
        val ACTION_FINISH = "FINISH"
        val ACTION_REVIEW_PAYMENT = "REVIEW_PAYMENT"
        val ACTION_CANCEL = "CANCEL"
        val ACTION_NEW_SERVICE = "NEW_SERVICE"
    }
}
