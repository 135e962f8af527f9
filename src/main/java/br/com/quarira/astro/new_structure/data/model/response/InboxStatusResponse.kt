/*
 * Maps the product_cards_status JSON key onto inboxStatus, which stays null when the key is
 * absent.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.new_structure.data.model.inbox.InboxStatus
import com.google.gson.annotations.SerializedName

data class InboxStatusResponse(
    @SerializedName("product_cards_status")
    var inboxStatus: InboxStatus? = null
)
