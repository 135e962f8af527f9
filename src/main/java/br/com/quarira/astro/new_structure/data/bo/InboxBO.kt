/*
 * Forwards inbox status lookups, keyed by a mode string, to an InboxDAO service built once per
 * instance; the constructor offers no way to inject a different one.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.InboxDAO
import br.com.quarira.astro.new_structure.data.model.response.InboxStatusResponse
import io.reactivex.Single

class InboxBO {

    private val inboxDAO = InboxDAO().buildService()

    fun getInboxStatus(mode: String): Single<InboxStatusResponse> {
        return inboxDAO.getInboxStatus(mode)
    }
}
