/*
 * Declares what an inbox list item can ask for: walking details by id, a chat or order for an
 * InboxCard, or search.
 */
package br.com.quarira.astro.mvp.view.inbox

import br.com.quarira.astro.mvp.view.BaseView
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard

interface InboxListItemView : BaseView {
    fun onDogWalkingOpenDetailsClicked(walkingId: Long)

    fun onOpenChatClicked(inboxCard: InboxCard)

    fun onOpenSearchClicked()

    fun onOrderOpenDetailsClicked(inboxCard: InboxCard, orderId: Long)
}
