/*
 * Gson result that wraps a single inbox card read from the "product_card" key; it stays null when
 * that key is absent.
 */
package br.com.quarira.astro.mvp.entity.inbox

import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InboxCardResult : Serializable {

    @SerializedName("product_card") var inboxCard : InboxCard? = null

}
