/*
 * Declares chat-screen callbacks: showing or adding messages with the current userId, typing
 * indicator, field clearing, loading dialog data, finishing, and send or load failures.
 */
package br.com.quarira.astro.mvp.view.message

import br.com.quarira.astro.models.Dialog
import br.com.quarira.astro.mvp.entity.message.ChatMessage
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface InHouseChatView : BaseView {
    fun clearMessageField()
    fun loadChatAndReservationData(dhDialog: Dialog)
    fun addMessage(chatMessage: ChatMessage, userId: Long)
    fun finish()
    fun showTyping()
    fun hideTyping()
    fun showMessages(result: List<ChatMessage>, userId: Long)
    fun addMessages(bunchOfMessages: List<ChatMessage>, userId: Long)
    fun showFailureMessageOnSendChatText()
    fun showFailureMessageOnLoadChatData()
}
