package br.com.quarira.astro.mvp.entity.inbox

import com.google.gson.annotations.SerializedName

/**
 * Where an inbox countdown is shown: on the inbox card, in the chat, or both.
 */
enum class CountdownPlace {
    @SerializedName("card")
    CARD,

    @SerializedName("chat")
    CHAT,

    @SerializedName("both")
    BOTH
}
