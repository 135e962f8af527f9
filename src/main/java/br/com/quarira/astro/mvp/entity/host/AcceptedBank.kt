/*
 * Describes an accepted bank as read from JSON, with optional input masks for the agency and
 * account, plus an account digit and an account type. The setters are private, so outside code can
 * only read these values.
 */
package br.com.quarira.astro.mvp.entity.host

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class AcceptedBank : Serializable {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("agency_mask")
    var agencyMask: String? = null
        private set

    @SerializedName("account_mask")
    var accountMask: String? = null
        private set

    @SerializedName("account_digit")
    var accountDigit: String? = null
        private set

    @SerializedName("account_type")
    var accountType: String? = null
        private set

    /**
     * True if any formatting hint exists: an agency mask, an account mask together with a digit,
     * or an account type. An account mask without a digit does not count.
     */
    fun hasMask(): Boolean {
        return agencyMask.isNullOrEmpty().not() ||
                (accountMask.isNullOrEmpty().not() && accountDigit.isNullOrEmpty().not()) ||
                accountType.isNullOrEmpty().not()
    }

    companion object {
        const val TYPE_NUMBER = "number"
    }

}
