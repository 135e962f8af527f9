/*
 * Gson result that holds one page of inbox cards, read from "product_cards", together with the
 * total page count.
 */
package br.com.quarira.astro.mvp.entity.inbox

import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InboxCardListResult : Serializable {

    /**
     * Gson keeps this initial value when the response has no "product_cards" key, so callers must
     * handle null.
     */
    @SerializedName("product_cards") var inboxCards : List<InboxCard>? = null

    @SerializedName("total_pages") var totalPages: Int = 0

}
