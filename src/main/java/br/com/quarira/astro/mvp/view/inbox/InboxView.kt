/*
 * Declares inbox results: list items, a nullable status, a total page count, a single InboxCard,
 * archive success or failure with its flag, a general failure, and a host-approval explanation.
 */
package br.com.quarira.astro.mvp.view.inbox

import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.mvp.view.BaseView
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard
import br.com.quarira.astro.new_structure.data.model.inbox.InboxListItem
import br.com.quarira.astro.new_structure.data.model.inbox.InboxStatus

interface InboxView : BaseView {
    fun onArchiveInboxCardFailure(archive: Boolean)
    fun onInboxCardArchived(archived: Boolean)
    fun onInboxCardGot(inboxCard: InboxCard)
    fun onInboxFailure()
    fun onInboxItemsGot(inboxListItems: List<InboxListItem>)
    fun onInboxStatusGot(inboxStatus: InboxStatus?)
    fun onInboxTotalPagesGot(totalPages: Int)
    fun showHostApprovedExplanation(reservation: Reservation?)
}
