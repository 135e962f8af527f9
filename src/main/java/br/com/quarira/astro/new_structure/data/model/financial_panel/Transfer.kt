/*
 * One transfer row as read by Gson, linking a product type and id to its pets text, a schedule
 * string, a TransferStatus and a Double value. pets_name arrives as one string, not a list.
 */
package br.com.quarira.astro.new_structure.data.model.financial_panel

import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Transfer(

    @SerializedName("product_type")
    var productType: InboxProductType,

    @SerializedName("product_id")
    var productId: Int,

    @SerializedName("pets_name")
    var pets: String,

    @SerializedName("scheduled_to")
    var scheduledTo: String,

    @SerializedName("status")
    var status: TransferStatus,

    @SerializedName("value")
    var value: Double

): Serializable
