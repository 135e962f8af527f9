/*
 * Callbacks for the inbox status load: a status that may be null, or a failure.
 */
package br.com.quarira.astro.new_structure.feature.inbox.master

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.data.model.inbox.InboxStatus

interface InboxMasterView : BaseView {
    fun onInboxStatusGot(inboxStatus: InboxStatus?)

    fun onInboxFailure()
}
