/*
 * Holds the JSON body for a pricing request. Gson writes each property under the snake_case key in
 * its SerializedName annotation.
 */
package br.com.quarira.astro.new_structure.data.model.request

import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import com.google.gson.annotations.SerializedName

/**
 * dates and isRecurrent are var, so callers can replace them after construction. The other
 * properties stay fixed.
 */
data class PricingRequest(
    @SerializedName("list_id") val listId: Long,
    @SerializedName("service_type") val serviceType: InboxProductType,
    @SerializedName("pet_ids") val pets : List<Long>,
    @SerializedName("dates") var dates: List<Booking>,
    @SerializedName("recurrent") var isRecurrent: Boolean
)
