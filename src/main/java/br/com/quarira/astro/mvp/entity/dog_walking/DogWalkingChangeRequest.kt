/*
 * Holds one change request for a dog-walking product, filled from JSON by Gson through the
 * SerializedName keys and passed around as a Serializable. The nested enums map the server's
 * string values for product type, change type and status. The helper methods turn the reschedule
 * dates, the product duration and the pets into display strings, using app resources where needed.
 */
package br.com.quarira.astro.mvp.entity.dog_walking

import android.content.Context
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.StringHelper
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class DogWalkingChangeRequest(
        @SerializedName("id") var id: Int,
        @SerializedName("requester_id") var requesterId: Int,
        @SerializedName("requester_name") var requesterName: String?,
        @SerializedName("product") var product: DogWalkingChangeRequestProduct?,
        @SerializedName("answerer_id") var answererId: Int,
        @SerializedName("product_id") var productId: Int,
        @SerializedName("product_type") var productType: ProductType,
        @SerializedName("change_type") var changeType: ChangeType,
        @SerializedName("status") var status: Status,
        @SerializedName("reschedule_from") var rescheduleFrom: Date?,
        @SerializedName("reschedule_to") var rescheduleTo: Date?
) : Serializable {

    companion object {
        enum class ProductType {
            @SerializedName("DogWalkingContract") RECURRENT,
            @SerializedName("DogWalking") ONEOFF
        }

        enum class ChangeType {
            @SerializedName("cancel") CANCEL,
            @SerializedName("reschedule") RESCHEDULE
        }

        /**
         * status repeats the same wire string as the SerializedName, so code can get the raw value
         * without going through Gson.
         */
        enum class Status(val status: String) {
            @SerializedName("pending") PENDING("pending"),
            @SerializedName("answered") ANSWERED("answered"),
            @SerializedName("canceled") CANCELED("canceled"),
            @SerializedName("expired") EXPIRED("expired")
        }
    }

    fun isRecurring() : Boolean {
        return productType === ProductType.RECURRENT
    }

    /**
     * Formats with the default locale as day/abbreviated month, weekday and 24-hour time, and
     * expects rescheduleFrom to be set.
     */
    fun fromDateString(): String {
        return SimpleDateFormat("dd/MMM, EEE HH:mm").format(rescheduleFrom)
    }

    /**
     * Uses the same pattern as fromDateString, applied to rescheduleTo, which is expected to be
     * set.
     */
    fun toDateString(): String {
        return SimpleDateFormat("dd/MMM, EEE HH:mm").format(rescheduleTo)
    }

    /**
     * Fills the walking-minutes string resource with product.walkingMinutes through String.format,
     * and returns an empty string when there is no product.
     */
    fun getProductDuration(context: Context): String {
        val durationText: String? = context.resources.getString(R.string.walker_dashboard_walking_minutes_title)

        if (durationText != null && product != null) {
            val durationFormatted: String? = String.format(durationText, product?.walkingMinutes)
            if (durationFormatted != null) {
                return durationFormatted
            }
        }

        return ""
    }

    fun getProductPetsName(context: Context): String {
        return StringHelper.dogWalkingPetsName(product?.pets?.toList(), context)
    }

    /**
     * Returns the first pet's image, or null when the product is missing or its pets array is
     * empty.
     */
    fun getPetImageUrl(): String? {
        return product?.pets?.firstOrNull()?.imageUrl
    }
}
