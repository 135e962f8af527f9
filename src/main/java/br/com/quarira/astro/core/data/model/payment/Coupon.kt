package br.com.quarira.astro.core.data.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Coupon @JvmOverloads constructor(
    var id: Long = 0
) : Serializable, Comparable<Coupon> {

    var code: String? = null
    var value: Double = 0.0

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("valid_until")
    var validUntil: String? = null

    @SerializedName("valid_after")
    var validAfter: String? = null

    /**
     * Zero-valued coupons come first and compare as equal to each other. Otherwise coupons
     * order by value, ascending.
     */
    override fun compareTo(other: Coupon): Int {
        return if (value == 0.0 || other.value == 0.0) {
            (other.value == 0.0).compareTo(value == 0.0)
        } else value.compareTo(other.value)
    }
}
